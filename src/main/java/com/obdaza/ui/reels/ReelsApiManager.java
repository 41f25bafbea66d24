package com.obdaza.ui.reels;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ads2.AppConstants;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The reels feed's backend client. ReelModel is one item of the feed: a reel or an ad slot
 * (isAd) placed between them. Pages come from {@code BASE_URL + "reels?page=N"} as a JSON list
 * (or an object whose "data" is that list).
 */
public final class ReelsApiManager {

    public static final class ReelModel {
        public int id;
        public boolean isAd;
        public String title;
        public String author;
        /** The reel's own link, shared with others. */
        public String link;
        /** The page the reel's "more" button opens. */
        public String externalUrl;
        /** The video played for this reel. */
        public String videoUrl;
        public String thumbnail;
    }

    /** Result of one page load; called on a background thread. */
    public interface LoadCallback {
        void onSuccess(List<ReelModel> reels);

        void onError(String message);
    }

    private final OkHttpClient client;
    private final Gson gson = new Gson();

    public ReelsApiManager() {
        this(new OkHttpClient());
    }

    public ReelsApiManager(OkHttpClient client) {
        this.client = client;
    }

    /** Loads page {@code page} (1-based) of the feed. */
    public void loadReels(int page, LoadCallback callback) {
        Request request = new Request.Builder().url(AppConstants.BASE_URL + "reels?page=" + page).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError("Error de conexión: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        callback.onError("Error del servidor: " + r.code());
                        return;
                    }
                    callback.onSuccess(parse(r.body().string()));
                } catch (RuntimeException e) {
                    callback.onError("Respuesta inválida");
                }
            }
        });
    }

    List<ReelModel> parse(String body) {
        JsonElement root = JsonParser.parseString(body);
        JsonArray array = root.isJsonArray() ? root.getAsJsonArray()
                : root.getAsJsonObject().has("data") ? root.getAsJsonObject().getAsJsonArray("data") : new JsonArray();
        List<ReelModel> reels = new ArrayList<>();
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            ReelModel model = gson.fromJson(object, ReelModel.class);
            if (object.has("video_url") && model.videoUrl == null) {
                model.videoUrl = object.get("video_url").getAsString();
            }
            if (object.has("is_ad") && !model.isAd) {
                model.isAd = object.get("is_ad").getAsBoolean();
            }
            if (object.has("external_url") && model.externalUrl == null) {
                model.externalUrl = object.get("external_url").getAsString();
            }
            reels.add(model);
        }
        return reels;
    }

    /** Tells the backend the reel was shared; a failure only logs. */
    public void registerShare(int reelId) {
        Request request = new Request.Builder().url(AppConstants.BASE_URL + "reels/" + reelId + "/share")
                .post(new FormBody.Builder().build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("ReelsApiManager", "Error registrando compartido", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }
}
