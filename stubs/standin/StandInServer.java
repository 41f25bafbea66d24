// Stand-in for the app's backend server: an okhttp3 MockWebServer whose Dispatcher answers the
// app's API (app.network.ApiService, under /api/) from stubs/standin/data.json, computing each
// answer from the request and that data (filter, page, look up, search) and keeping favourites,
// resumes, comments, ratings, reports, coins, users, tokens, profiles and devices in memory.
// The licence/status check always refuses; plans are bought only through purchasePlan() or
// confirmPayment() (test-only). Files of other hosts go under /hosts/ (data "hosts").
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Each request reaches answer() through the MockWebServer dispatcher, one at a time under the
 * object's lock, which the test-only calls share. answer() records the path, fails it if a
 * failNext prefix matches, and then routes it. Paths under /hosts/ go to shapedPage and then to
 * hostFile. Paths under /api/ are matched against the routes that routes() registers, tried
 * longest literal text first, and the handler's result is written as JSON or, for a Raw, as its
 * own type and body. A Refusal thrown anywhere on that path becomes an error object with its
 * status. Handlers change the data object itself (users, settings, ads) as well as the maps and
 * lists below, so state lasts for the server's lifetime, and every {host} in an answer becomes the
 * root that start() sets.
 */
public final class StandInServer {

    /** The media kinds of the data file, as the paths name them after normalising. */
    public static final String MOVIES = "movies", SERIES = "series", ANIMES = "animes", STREAMING = "streaming";
    /**
     * Fixed order in which filter walks the data's arrays. A list across every kind therefore
     * holds all movies first, then series, animes and streams, and kindOfItem picks the first kind
     * that holds an equal title.
     */
    private static final String[] KINDS = {MOVIES, SERIES, ANIMES, STREAMING};
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final MockWebServer server = new MockWebServer();
    /**
     * Parsed data.json, changed in place. Registered and deleted users, their profiles, devices
     * and plan fields, and the admin's settings and ads all live here for the server's lifetime.
     */
    private final JsonObject data;
    /**
     * The value that settings() writes into its key and token fields. It is read from "code", so
     * data without that key fails in the constructor with a NullPointerException.
     */
    private final String code;
    /**
     * Titles per page for paged(); 10 when the data names no "per_page".
     */
    private final int perPage;
    private final List<Route> routes = new ArrayList<>();
    /**
     * Empty until start() sets it, so a server that was never started answers with root-relative
     * /hosts/... links.
     */
    private String root = "";

    // In-memory state.
    private final Map<String, Integer> tokens = new HashMap<>();
    /**
     * Maps a user id to that user's favourites as "kind:id" keys, e.g. "movies:3", kept in
     * insertion order.
     */
    private final Map<Integer, Set<String>> favourites = new HashMap<>();
    /**
     * Saved playback positions, newest last. sendResume drops the older entry for the same title,
     * user and profile before adding, and resumeOf searches from the end.
     */
    private final List<JsonObject> resumes = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> ratings = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    /**
     * Maps an email, exactly as typed in password/email, to its one live reset token. A new
     * request replaces the token, and a successful reset removes it.
     */
    private final Map<String, String> resetTokens = new HashMap<>();
    /**
     * Payment ids a test confirmed. Each is removed when a subscription call uses it, so one
     * confirmation buys one plan.
     */
    private final Set<String> confirmedPayments = new LinkedHashSet<>();
    /**
     * Maps a user id to the coupon codes (as spelled in the data) that user has applied; a second
     * apply of the same code is refused.
     */
    private final Map<Integer, Set<String>> usedCoupons = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    /**
     * Path prefixes from failNext. Each is removed by the first request it matches, so it fails
     * exactly one request.
     */
    private final List<String> failures = new ArrayList<>();
    /**
     * Counted by installs/store for as long as the server runs.
     */
    private int installs;
    /**
     * Shared counter for every id the server hands out (users, profiles, devices, comments,
     * resumes). It is pre-incremented, so the first id given is 1001.
     */
    private int nextId = 1000;

    public StandInServer(JsonObject data) {
        this.data = data;
        this.code = data.get("code").getAsString();
        this.perPage = data.has("per_page") ? data.get("per_page").getAsInt() : 10;
        // Registration must come before the sort. List.sort is stable, so routes with equal
        // literal length keep their registration order. Example: "media/mobile/{code}" has 13
        // literal characters against 7 for "media/{type}/{code}", so it is tried first.
        routes();
        // The most specific template first (media/mobile/{code} before media/{type}/{code}).
        routes.sort(Comparator.comparingInt((Route r) -> r.literal).reversed());
        // MockWebServer calls dispatch on its own threads. answer() and the test-only calls
        // synchronize on this object, so they never run at once.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts a server on the port (0: any free port) with stubs/standin/data.json. */
    public static StandInServer start(int port) throws IOException {
        // The constructor already registered the routes and the dispatcher, so only the port and
        // the root remain to set.
        StandInServer s = new StandInServer(loadData());
        s.server.start(port);
        // root is read from the running server, so with port 0 it carries the free port the system
        // chose.
        s.root = "http://" + s.server.getHostName() + ":" + s.server.getPort();
        return s;
    }

    /** The API base URL (what AppConstants.BASE_URL, "obdaza.base_url", should be). */
    public String url() {
        return root + "/api/";
    }

    /** The root of the other hosts' files (/hosts/...). */
    public String hostsUrl() {
        return root + "/hosts/";
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        // The first argument is the port; without one the server listens on 8080.
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server: " + s.url() + " (api code " + s.code + ")");
        // Joining the current thread never returns, which keeps the process up while MockWebServer
        // serves on its own threads.
        Thread.currentThread().join();
    }

    /** Reads data.json: system property "obdaza.standin.data", the class path, or stubs/standin. */
    public static JsonObject loadData() throws IOException {
        // The system property wins, then /standin/data.json on the class path, then the file
        // relative to the working directory. A missing file there fails with an IOException.
        String file = System.getProperty("obdaza.standin.data");
        if (file == null) {
            InputStream in = StandInServer.class.getResourceAsStream("/standin/data.json");
            if (in != null) {
                try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
            file = "stubs/standin/data.json";
        }
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- What tests read and the test-only calls ----

    public String apiCode() {
        return code;
    }

    /** Favourites of a user as "kind:id" (kind: movies, series, animes, streaming). */
    public synchronized Set<String> favourites(int userId) {
        // Returns a copy, so a test that changes the set does not change the server's favourites.
        // An unknown user gives an empty set.
        return new LinkedHashSet<>(favourites.getOrDefault(userId, new LinkedHashSet<>()));
    }

    public synchronized List<JsonObject> resumes() {
        return new ArrayList<>(resumes);
    }

    public synchronized List<JsonObject> comments() {
        return new ArrayList<>(comments);
    }

    public synchronized List<JsonObject> ratings() {
        return new ArrayList<>(ratings);
    }

    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /** The stored user (with its profiles, devices, coins, premium), or null. */
    public synchronized JsonObject user(String email) {
        JsonObject u = userByEmail(email);
        // A deep copy, so changes by the test do not reach the stored user.
        return u == null ? null : u.deepCopy();
    }

    public synchronized int coins(String email) {
        // The email must belong to a stored user; otherwise userByEmail returns null and this
        // throws a NullPointerException.
        return userByEmail(email).get("coins").getAsInt();
    }

    /** Test-only: an admin changes one app setting (null removes it); returns the old value to put back. */
    public synchronized JsonElement setSetting(String key, JsonElement value) {
        JsonObject settings = data.getAsJsonObject("settings");
        JsonElement old = settings.get(key);
        // Passing null removes the key. The returned old value is null when the key was absent,
        // and passing that back later removes the key again.
        if (value == null) settings.remove(key);
        else settings.add(key, value);
        return old;
    }

    /** Test-only: an admin changes the ad settings (the "ads" answer); returns the old ones to put back. */
    public synchronized JsonElement setAds(JsonElement ads) {
        JsonElement old = data.get("ads");
        data.add("ads", ads);
        return old;
    }

    /** The password reset token last mailed to this address (password/email), or null. */
    public synchronized String resetToken(String email) {
        return resetTokens.get(email);
    }

    /** Signs a user in directly, as login does, and returns the bearer token. */
    public synchronized String tokenFor(String email) {
        // Each call adds another valid token for the same user, next to any issued by login.
        return issueToken(userByEmail(email));
    }

    /** Test-only: the user buys the plan (by id or plan_id); no billing goes through here. */
    public synchronized void purchasePlan(String email, String planId) {
        // An unknown plan id throws Refusal straight to the test, since no dispatch is there to
        // catch it.
        grantPlan(userByEmail(email), plan(planId));
    }

    /** Test-only: the user's plan reached its end date yesterday. */
    public synchronized void endPlan(String email) {
        // Only the date moves. premium stays 1 until expire() next runs on this user, through
        // userOut, isSubscribed or checkexpiration, which then ends it.
        userByEmail(email).addProperty("expired_in", LocalDate.now().minusDays(1).toString());
    }

    /** Test-only: the payment with this stripe token or PayPal transaction id has gone through. */
    public synchronized void confirmPayment(String tokenOrTransaction) {
        confirmedPayments.add(tokenOrTransaction);
    }

    /** Test-only: the next request whose path (with query) starts with the prefix fails with a 500. */
    public synchronized void failNext(String pathPrefix) {
        // The prefix is matched against the encoded path plus query, e.g. "/api/login" or
        // "/api/media/detail/550", and is spent on the first match.
        failures.add(pathPrefix);
    }

    /** Paths (with query) the server was asked for, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ---- Dispatch ----

    private interface Handler {
        /**
         * A handler returns a JsonElement, a Raw, or another object that answer() turns into JSON
         * with Gson. It throws Refusal for an error answer.
         */
        Object handle(Req r);
    }

    /**
     * One registered endpoint: its HTTP method, the template compiled to a regex over the path
     * after /api/, the placeholder names in order, and the template's literal length used for
     * ordering.
     */
    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;
        final int literal;

        Route(String method, String template, Handler handler) {
            this.method = method;
            // Length of the template without its placeholders, e.g. "genres/{type}/all/{code}"
            // leaves "genres//all/", which is 12.
            this.literal = template.replaceAll("\\{\\w+\\}", "").length();
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(template);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                // Literal text is quoted, and each {name} becomes one path segment, ([^/]+). So
                // "search/imdbid-{imdb}" becomes the quoted text search/imdbid- followed by one
                // group, and group i+1 holds names[i].
                re.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(template.substring(last)));
            // route() uses matches(), so the whole relative path must fit the pattern; a
            // three-segment template never matches a four-segment path.
            this.pattern = Pattern.compile(re.toString());
            this.handler = handler;
        }
    }

    /** An error answer with its HTTP status. */
    private static final class Refusal extends RuntimeException {
        /**
         * The HTTP status answer() sends; the exception message becomes the error object's
         * "message".
         */
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A non-JSON answer (files under /hosts/). */
    private static final class Raw {
        /**
         * Exactly one of body and bytes is set. answer() sends the bytes when present and
         * otherwise the text.
         */
        final String type;
        final String body;
        final byte[] bytes;

        Raw(String type, String body) {
            this.type = type;
            this.body = body;
            this.bytes = null;
        }

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.body = null;
            this.bytes = bytes;
        }
    }

    /**
     * Built only after a route matched by both path and method, so the body is read once per
     * request. route() then fills path with the decoded placeholder values.
     */
    private final class Req {
        final String method;
        final Map<String, String> path = new HashMap<>();
        final RecordedRequest request;
        final String body;
        final Map<String, String> form = new HashMap<>();

        Req(RecordedRequest request) {
            this.request = request;
            this.method = request.getMethod();
            this.body = request.getBody().readUtf8();
            // String.valueOf turns a missing header into "null". A request without Content-Type
            // therefore leaves form empty, and field() then refuses with 422.
            String type = String.valueOf(request.getHeader("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : body.split("&")) {
                    int eq = pair.indexOf('=');
                    // Pairs without "=" or with an empty name are skipped. '+' becomes a space,
                    // and a repeated name keeps its last value.
                    if (eq > 0) form.put(decode(pair.substring(0, eq), true), decode(pair.substring(eq + 1), true));
                }
            } else if (type.startsWith("multipart/")) {
                // Each match is one part: its name, whether the header names a filename, and the
                // first line after the blank line. A file part is stored as "(file)", and only the
                // first line of a text value is kept.
                Matcher m = Pattern.compile("name=\"([^\"]+)\"(; filename=\"[^\"]*\")?\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").matcher(body);
                while (m.find()) form.put(m.group(1), m.group(2) != null ? "(file)" : m.group(3));
            }
        }

        String p(String name) {
            return path.get(name);
        }

        int page() {
            String page = request.getRequestUrl().queryParameter("page");
            try {
                // Missing, non-numeric, zero or negative pages all give page 1, e.g. "page=0" and
                // "page=x" both answer the first page.
                return page == null ? 1 : Math.max(1, Integer.parseInt(page));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        String query(String name) {
            return request.getRequestUrl().queryParameter(name);
        }

        String field(String name) {
            String v = form.get(name);
            // Only a missing field is refused; an empty value passes, so checks such as for an
            // empty comment or Google token are left to the handlers.
            if (v == null) throw new Refusal(422, "The " + name + " field is required.");
            return v;
        }

        JsonObject json() {
            try {
                // An empty body parses to JSON null, whose getAsJsonObject throws, so it is
                // refused with 400 like any other non-object.
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Refusal(400, "A JSON object body is required.");
            }
        }

        /** The signed-in user ("Authorization: Bearer ..." or the "token" header), or null. */
        JsonObject userOrNull() {
            String auth = request.getHeader("Authorization");
            // The "Bearer " prefix is case-sensitive. An Authorization header without it falls
            // through to the "token" header, not to its own value.
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : request.getHeader("token");
            Integer id = token == null ? null : tokens.get(token);
            // An unknown token gives null rather than an error; only user() turns that into a 401.
            return id == null ? null : userById(id);
        }

        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new Refusal(401, "Unauthenticated.");
            return u;
        }
    }

    private static String decode(String s, boolean plusIsSpace) {
        // With plusIsSpace false, '+' is first escaped as %2B so it survives decoding. A path
        // segment "a+b" stays "a+b", while a form value "a+b" becomes "a b".
        return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /**
     * Holding the lock for the whole answer keeps one request's failNext check, routing and state
     * changes together.
     */
    private synchronized MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        String query = request.getRequestUrl().encodedQuery();
        String asked = query == null ? path : path + "?" + query;
        // Recorded before any failure or refusal, so requests() lists failed and unknown paths
        // too.
        requests.add(asked);
        Object result;
        int status = 200;
        try {
            for (String prefix : failures) {
                // Throwing right after the removal leaves the loop before it can step over the
                // changed list. remove(prefix) drops only the first equal entry, so a prefix added
                // twice fails two requests.
                if (asked.startsWith(prefix) && failures.remove(prefix)) throw new Refusal(500, "Server Error");
            }
            // Only Refusal is turned into an error answer. Any other exception, such as a
            // NumberFormatException from a non-numeric rating, propagates out of answer().
            result = route(request, path);
        } catch (Refusal e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("status", "error");
            error.addProperty("message", e.getMessage());
            result = error;
        }
        MockResponse response = new MockResponse().setResponseCode(status);
        // Comment lists change with every post or delete, the ad settings with the admin, and a
        // signed-in user's answers are that user's: private, so clients don't keep a copy.
        if (path.contains("/comments/") || path.endsWith("/ads") || request.getHeader("Authorization") != null) response.setHeader("Cache-Control", "private");
        // Raw answers skip the JSON path and its {host} replacement; hostFile does that
        // replacement itself.
        if (result instanceof Raw) {
            Raw raw = (Raw) result;
            response.setHeader("Content-Type", raw.type);
            return raw.bytes != null ? response.setBody(new okio.Buffer().write(raw.bytes)) : response.setBody(raw.body);
        }
        // A handler that returns data.get of a missing key returns null, which toJsonTree makes
        // JSON null: a 200 answer with the body "null".
        String json = GSON.toJson(result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        // The replacement runs over the whole JSON text. {host} in the data and in stored fields
        // such as avatar URLs therefore reaches the client as the real root.
        return response.setHeader("Content-Type", "application/json").setBody(json.replace("{host}", root));
    }

    private Object route(RecordedRequest request, String path) {
        if (path.startsWith("/hosts/")) {
            // A path shaped like a known family page never reaches hostFile, even if "hosts" lists
            // it.
            Object page = shapedPage(path.substring("/hosts/".length()));
            return page != null ? page : hostFile(path.substring("/hosts/".length()));
        }
        // Anything outside /api/ and /hosts/ is 404, the bare root included.
        if (!path.startsWith("/api/")) throw new Refusal(404, "Not Found");
        String rel = path.substring("/api/".length());
        boolean pathMatched = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(rel);
            if (!m.matches()) continue;
            pathMatched = true;
            // A path match with the wrong method is remembered and the search goes on, so another
            // route for the same path with this method can still answer. Only when none does is
            // the answer 405, e.g. DELETE on login.
            if (!route.method.equals(request.getMethod())) continue;
            Req r = new Req(request);
            // Path values are decoded with '+' kept, so search/a+b searches for "a+b" while
            // search/a%20b searches for "a b".
            for (int i = 0; i < route.names.size(); i++) r.path.put(route.names.get(i), decode(m.group(i + 1), false));
            return route.handler.handle(r);
        }
        throw new Refusal(pathMatched ? 405 : 404, pathMatched ? "Method Not Allowed" : "Not Found");
    }

    private void on(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    // ---- Routes ----

    private void routes() {
        // The licence/status check: always refused, whatever the key.
        on("GET", "status/{key}", r -> { throw new Refusal(403, "Licence verification failed."); });
        on("POST", "status/{key}", r -> { throw new Refusal(403, "Licence verification failed."); });
        on("GET", "checkStatus/{key}", r -> { throw new Refusal(403, "Licence verification failed."); });

        // Settings, params, ads, installs.
        on("GET", "settings/{code}", r -> settings());
        on("GET", "params", r -> data.get("params"));
        on("GET", "ads", r -> data.get("ads"));
        on("GET", "ads/rewarded", r -> data.get("rewarded_ads"));
        // Counts every GET; the first answers installs 1.
        on("GET", "installs/store", r -> obj("status", "success", "installs", ++installs));
        on("POST", "checkHash", r -> {
            // Exact, case-sensitive comparison with the data's "signature". A mismatch is still a
            // 200 answer, carrying status "error".
            boolean valid = data.get("signature").getAsString().equals(r.field("signature"));
            return obj("status", valid ? "success" : "error", "valid", valid);
        });
        on("POST", "passwordcheck", r -> {
            // A wrong password is a 200 answer with status "mismatch", not an error status.
            boolean match = data.get("app_password").getAsString().equals(r.field("app_password"));
            return obj("status", match ? "match" : "mismatch", "message", match ? "Password accepted." : "Wrong password.");
        });

        // The resolver API (VideoUrlResolver's ResolverApi): a streamsb link's qualities, read from
        // the host page's entry under "hosts" (a JSON map of o/l/n/h to {url}).
        on("GET", "resolver/streamsb", r -> {
            String url = String.valueOf(r.query("url"));
            int at = url.indexOf("/hosts/");
            JsonObject hosts = data.getAsJsonObject("hosts");
            String file = at < 0 ? "" : url.substring(at + "/hosts/".length());
            if (!hosts.has(file)) throw new Refusal(404, "Video not found.");
            return obj("status", 200, "result", JsonParser.parseString(hosts.get(file).getAsString()));
        });

        // Lists of a kind, paged and sorted.
        for (String kind : new String[] {MOVIES, SERIES, ANIMES}) {
            // Each lambda captures its own kind from the loop. created_at and release_date sort as
            // strings, which puts ISO dates newest first.
            on("GET", kind + "/latestadded/{code}", r -> paged(sorted(kind, "created_at"), r.page()));
            // views and vote_average sort as numbers, with a missing value counted as 0.
            on("GET", kind + "/byviews/{code}", r -> paged(sorted(kind, "views"), r.page()));
            on("GET", kind + "/byrating/{code}", r -> paged(sorted(kind, "vote_average"), r.page()));
            on("GET", kind + "/byyear/{code}", r -> paged(sorted(kind, "release_date"), r.page()));
            // showPlayer, on the next line, answers exactly as show does.
            on("GET", "genres/" + kind + "/show/{id}/{code}", r -> paged(filter(kind, m -> hasId(m, "genre_ids", r.p("id"))), r.page()));
            on("GET", "genres/" + kind + "/showPlayer/{id}/{code}", r -> paged(filter(kind, m -> hasId(m, "genre_ids", r.p("id"))), r.page()));
        }
        on("GET", "genres/{type}/all/{code}", r -> {
            // Any type starting with "cast" pages the cast list instead of titles.
            if (r.p("type").startsWith("cast")) return paged(list(data.getAsJsonArray("casts")), r.page());
            String kind = kind(r.p("type"));
            // An unknown type is not refused here; it pages every title of every kind.
            return paged(kind == null ? filter(null, m -> true) : all(kind), r.page());
        });
        on("GET", "genres/media/show/{id}/{code}", r -> paged(filter(null, m -> hasId(m, "genre_ids", r.p("id"))), r.page()));
        on("GET", "genres/media/type/{id}/{code}", r -> paged(filter(null, m -> hasId(m, "genre_ids", r.p("id"))), r.page()));
        on("GET", "genres/media/names/{name}/{code}", r -> {
            // An unknown genre name gives an empty page rather than a 404, since the filter then
            // matches nothing.
            JsonObject g = byName("genres", r.p("name"));
            return paged(filter(null, m -> g != null && hasId(m, "genre_ids", str(g, "id"))), r.page());
        });
        on("GET", "genres/mediaLibrary/show/{id}/{type}/{code}", r -> paged(filter(kindOrFail(r.p("type")), m -> hasId(m, "genre_ids", r.p("id"))), r.page()));
        // "media/mobile/{code}" and "media/suggestedcontent/{code}" have longer literals and are
        // tried first. Any other second segment must name a kind, or the answer is 404.
        on("GET", "media/{type}/{code}", r -> paged(all(kindOrFail(r.p("type"))), r.page()));

        // Genres, categories, networks, languages, collections, casts.
        on("GET", "genres/list/{code}", r -> obj("genres", data.get("genres"), "genre_items", data.get("genres")));
        on("GET", "categories/list/{code}", r -> obj("genres", data.get("categories")));
        on("GET", "networks/lists/{code}", r -> obj("networks", data.get("networks"), "genres", data.get("networks")));
        // The home's streaming list asks for category "streaming": every stream.
        on("GET", "categories/streaming/show/{id}/{code}", r -> paged(filter(STREAMING, m -> r.p("id").equals("streaming") || hasId(m, "category_ids", r.p("id"))), r.page()));
        // Like the language lists below, this searches titles of every kind, whereas the streaming
        // route above looks only at streams.
        on("GET", "networks/media/show/{id}/{code}", r -> paged(filter(null, m -> hasId(m, "network_ids", r.p("id"))), r.page()));
        on("GET", "networks/media/names/{name}/{code}", r -> {
            JsonObject n = byName("networks", r.p("name"));
            return paged(filter(null, m -> n != null && hasId(m, "network_ids", str(n, "id"))), r.page());
        });
        on("GET", "languages/data/{code}", r -> data.get("languages"));
        on("GET", "languages/datalibrary/{code}", r -> data.get("languages"));
        on("GET", "language/{code}", r -> {
            JsonObject l = byName("languages", r.p("code"));
            // A case-insensitive iso_639_1 match overrides a name match, and the last matching
            // entry wins. With neither, the answer is 404 "Language not found.".
            for (JsonObject e : list(data.getAsJsonArray("languages"))) if (str(e, "iso_639_1").equalsIgnoreCase(r.p("code"))) l = e;
            return obj("status", "success", "message", str(found(l, "Language"), "english_name"));
        });
        on("GET", "configuration/languages", r -> data.get("languages"));
        on("GET", "languages/media/show/{id}/{code}", r -> {
            JsonObject l = byId(data.getAsJsonArray("languages"), r.p("id"));
            // The entry's iso_639_1 is compared with each title's "language" field; an unknown
            // language id gives an empty page.
            return paged(filter(null, m -> l != null && str(l, "iso_639_1").equals(str(m, "language"))), r.page());
        });
        on("GET", "languages/media/names/{name}/{code}", r -> {
            JsonObject l = byName("languages", r.p("name"));
            return paged(filter(null, m -> l != null && str(l, "iso_639_1").equals(str(m, "language"))), r.page());
        });
        on("GET", "collections/data/{code}", r -> data.get("collections"));
        on("GET", "collections/media/show/{id}", r -> {
            JsonObject c = byId(data.getAsJsonArray("collections"), r.p("id"));
            if (c == null) throw new Refusal(404, "Collection not found.");
            // Pages titles of every kind whose id appears in the collection's media_ids. This
            // template takes no {code}.
            return paged(filter(null, m -> hasId(c, "media_ids", str(m, "id"))), r.page());
        });
        on("GET", "cast/detail/{id}/{code}", r -> found(byId(data.getAsJsonArray("casts"), r.p("id")), "Cast"));
        // Every title whose cast_ids include the person's id.
        on("GET", "filmographie/detail/{id}/{code}", r -> paged(filter(null, m -> hasId(m, "cast_ids", r.p("id"))), r.page()));

        // One title.
        on("GET", "media/detail/{tmdb}/{code}", r -> {
            // find matches id, tmdb_id or imdb_id, so /media/detail/550/... finds a movie by its
            // TMDB id. "similar" takes the data array of related(), built from the same movie's
            // id.
            JsonObject movie = out(MOVIES, found(find(MOVIES, r.p("tmdb")), "Movie"));
            movie.add("similar", related(MOVIES, str(movie, "id")).get("data"));
            return movie;
        });
        on("GET", "series/show/{tmdb}/{code}", r -> out(SERIES, found(find(SERIES, r.p("tmdb")), "Serie")));
        on("GET", "animes/show/{id}/{code}", r -> out(ANIMES, found(find(ANIMES, r.p("id")), "Anime")));
        on("GET", "stream/show/{id}/{code}", r -> out(STREAMING, found(find(STREAMING, r.p("id")), "Stream")));
        on("GET", "media/relateds/{id}/{code}", r -> related(MOVIES, r.p("id")));
        on("GET", "series/relateds/{id}/{code}", r -> related(SERIES, r.p("id")));
        on("GET", "animes/relateds/{id}/{code}", r -> related(ANIMES, r.p("id")));
        on("GET", "streaming/relateds/{id}/{code}", r -> related(STREAMING, r.p("id")));
        on("GET", "media/suggestedcontent/{code}", r -> {
            // At most six titles of all kinds, ordered by vote_average; with four titles in the
            // data, all four are returned.
            JsonArray top = outAll(sorted(null, "vote_average").subList(0, Math.min(6, filter(null, m -> true).size())));
            return obj("data", top, "items", top, "results", top, "suggested", top);
        });
        on("GET", "media/mobile/{code}", r -> home());

        // Seasons and episodes.
        for (String kind : new String[] {SERIES, ANIMES}) {
            // The season is searched by id across every show of the kind, and its episodes go out
            // in MediaItem2 shape.
            on("GET", kind + "/season/{seasons_id}/{code}", r -> obj("episodes", episodesOf(kind, found(season(kind, r.p("seasons_id")), "Season"))));
            on("GET", kind + "/episodeshow/{episode_tmdb}/{code}", r -> {
                // The episode's sources: the details screens read them as media_items and data,
                // the anime's server picker as items.
                JsonArray episode = single(episodeOut(kind, r.p("episode_tmdb")));
                return obj("episodes", episode, "media_items", episode, "data", episode, "items", episode);
            });
            on("GET", kind + "/showEpisodeNotif/{id}/{code}", r -> obj("episodes", single(notifiedEpisode(kind, r.p("id")))));
            // The episode's first video as DownloadInfo2; an episode without videos is 404.
            on("GET", kind + "/episode/{episode_imdb}/{code}", r -> downloadOf(episodeOut(kind, r.p("episode_imdb"))));
            // An episode without subtitles answers "subtitles": null.
            on("GET", kind + "/substitle/{episode_imdb}/{code}", r -> obj("subtitles", episodeOut(kind, r.p("episode_imdb")).get("subtitles")));
        }
        on("GET", "animes/seasons/{seasons_id}/{code}", r -> {
            JsonObject s = found(season(ANIMES, r.p("seasons_id")), "Season");
            JsonObject page = paged(list(episodesOf(ANIMES, s)), r.page());
            // "season" carries season_number, and items holds only the requested page of episodes,
            // with the paging fields copied alongside.
            JsonObject item = obj("id", s.get("id"), "name", s.get("name"), "season", s.get("season_number"), "items", page.get("data"));
            for (String key : new String[] {"current_page", "last_page", "total"}) item.add(key, page.get(key));
            return item;
        });

        // Upcoming, plans.
        on("GET", "upcoming/latest/{code}", r -> obj("upcoming", data.get("upcoming"), "upcoming_list", data.get("upcoming")));
        on("GET", "upcoming/show/{id}/{code}", r -> found(byId(data.getAsJsonArray("upcoming"), r.p("id")), "Upcoming"));
        on("GET", "plans/plans/{code}", r -> obj("plans", data.get("plans")));

        // Reels: the feed, paged (BASE_URL + "reels?page=N"), and shares.
        on("GET", "reels", r -> paged(list(data.getAsJsonArray("reels")), r.page()));
        // Sharing only checks that the reel exists and echoes its id; nothing is counted.
        on("POST", "reels/{id}/share", r -> obj("status", "success", "shared", found(byId(data.getAsJsonArray("reels"), r.p("id")), "Reel").get("id")));

        // Search: titles, and subtitles by IMDb id (OpenSubtitles shape).
        on("GET", "search/{query}/{code}", r -> {
            // Path decoding has already turned %20 into a space, and lower-casing both sides makes
            // the match case-insensitive.
            String q = r.p("query").toLowerCase(Locale.ROOT);
            // Title, name and overview are joined with spaces, missing ones as empty, and any
            // substring hit counts, e.g. "dark" matches an overview containing "Dark".
            JsonArray hits = outAll(filter(null, m -> (str(m, "title") + " " + str(m, "name") + " " + str(m, "overview")).toLowerCase(Locale.ROOT).contains(q)));
            return obj("search", hits, "data", hits);
        });
        // One path segment: "search/imdbid-tt1234" matches here, while search/{query}/{code} needs
        // two segments.
        on("GET", "search/imdbid-{imdb}", r -> subtitleFiles(r.p("imdb"), null, null));
        // Season and episode stay strings and are compared with the data as strings, so "1"
        // matches 1 but "01" does not.
        on("GET", "search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}", r -> subtitleFiles(r.p("imdb"), r.p("seasonnumber"), r.p("epnumber")));

        // TMDB-style metadata from the data.
        on("GET", "movie/{id}/credits", r -> credits(MOVIES, r.p("id")));
        // credits() falls back to animes when no series has the id; external_ids below does the
        // same.
        on("GET", "tv/{id}/credits", r -> credits(SERIES, r.p("id")));
        on("GET", "tv/{id}/external_ids", r -> {
            JsonObject m = found(find(SERIES, r.p("id")) != null ? find(SERIES, r.p("id")) : find(ANIMES, r.p("id")), "Serie");
            return obj("id", m.get("id"), "imdb_id", m.get("imdb_id"));
        });
        on("GET", "person/{id}/external_ids", r -> {
            JsonObject c = found(byId(data.getAsJsonArray("casts"), r.p("id")), "Person");
            return obj("id", c.get("id"), "imdb_id", c.get("imdb_id"));
        });
        on("GET", "person/{id}", r -> {
            JsonObject c = found(byId(data.getAsJsonArray("casts"), r.p("id")), "Person");
            // Person fields missing from the cast entry go out as null.
            return obj("id", c.get("id"), "name", c.get("name"), "biography", c.get("biography"), "birthday", c.get("birthday"),
                    "place_of_birth", c.has("place_of_birth") ? c.get("place_of_birth") : null, "profile_path", c.get("profile_path"));
        });

        // Favourites.
        String[][] favs = {{"movie", MOVIES}, {"serie", SERIES}, {"anime", ANIMES}, {"streaming", STREAMING}};
        // Each path stem maps to a kind; change 1 adds, -1 removes and 0 only checks.
        for (String[] f : favs) {
            on("POST", f[0] + "/addtofav/{movieid}", r -> favourite(r, f[1], r.p("movieid"), 1));
            on("DELETE", f[0] + "/removefromfav/{movieid}", r -> favourite(r, f[1], r.p("movieid"), -1));
            on("GET", f[0] + "/isMovieFavorite/{movieid}", r -> favourite(r, f[1], r.p("movieid"), 0));
        }
        // A user may list only their own favourites; another user's id is 403, and no token is
        // 401.
        on("GET", "user/{id}/{type}", r -> {
            JsonObject u = r.user();
            if (!str(u, "id").equals(r.p("id"))) throw new Refusal(403, "Forbidden.");
            String kind = kindOrFail(r.p("type"));
            Set<String> mine = favourites.getOrDefault(u.get("id").getAsInt(), new LinkedHashSet<>());
            // Keys were stored with the title's data id, so titles added by TMDB id still match
            // here.
            return paged(filter(kind, m -> mine.contains(kind + ":" + str(m, "id"))), r.page());
        });

        // Comments.
        String[][] commentKinds = {{"media", "movies"}, {"media/series", "series"}, {"media/animes", "animes"},
                {"media/episode", "episodes"}, {"media/episodeAnime", "animeepisodes"}};
        // Each path prefix maps to the media_type stored on the comment, and the list routes below
        // read by the same names.
        for (String[] c : commentKinds) {
            on("POST", c[0] + "/addcomment", r -> addComment(r, c[1]));
        }
        String[][] commentLists = {{"media/detail/comments", "movies"}, {"media/series/detail/comments", "series"},
                {"media/animes/detail/comments", "animes"}, {"media/episodes/comments", "episodes"}, {"media/episodesanimes/comments", "animeepisodes"}};
        for (String[] c : commentLists) {
            // Comments are matched by media_type and by commentable_id exactly as posted. A title
            // commented under its TMDB id is therefore not listed under its data id.
            on("GET", c[0] + "/{id}/{code}", r -> obj("comments", commentsOf(c[1], r.p("id"))));
        }
        // The placeholder named movie_id holds the comment's id, and only the comment's author may
        // delete it.
        on("DELETE", "media/delete/comments/{movie_id}", r -> {
            JsonObject u = r.user();
            JsonObject c = found(byId(comments, r.p("movie_id")), "Comment");
            if (!str(c, "user_id").equals(str(u, "id"))) throw new Refusal(403, "Not your comment.");
            comments.remove(c);
            return obj("status", "success", "message", "Comment deleted.");
        });

        // Ratings, reports, resumes.
        on("POST", "media/addrating", r -> {
            // An unrecognised type counts as movies; a missing type field is 422.
            String kind = kind(r.field("type"));
            JsonObject m = found(find(kind == null ? MOVIES : kind, r.field("media_id")), "Media");
            JsonObject u = r.userOrNull();
            // A non-numeric rating throws NumberFormatException, not a Refusal; 0 and 10
            // themselves are allowed.
            double rating = Double.parseDouble(r.field("rating"));
            if (rating < 0 || rating > 10) throw new Refusal(422, "The rating must be between 0 and 10.");
            // A signed-in user has one rating per title, with the new one replacing the old;
            // anonymous ratings are all kept.
            ratings.removeIf(x -> u != null && str(x, "user_id").equals(str(u, "id")) && str(x, "media_id").equals(str(m, "id")));
            ratings.add(obj("media_id", m.get("id"), "type", kind == null ? MOVIES : kind, "rating", rating, "user_id", u == null ? JsonNull.INSTANCE : u.get("id")));
            // The answer is the new average to one decimal, e.g. ratings 7, 8 and 8 average 7.67,
            // answered as 7.7.
            return obj("status", "success", "message", "Rating added.", "rating", averageRating(m));
        });
        on("POST", "report/{code}", r -> {
            JsonObject u = r.userOrNull();
            // Title and message are required, and the reporter is recorded as JSON null when not
            // signed in.
            JsonObject report = obj("title", r.field("title"), "message", r.field("message"), "user_id", u == null ? JsonNull.INSTANCE : u.get("id"));
            reports.add(report);
            return obj("title", report.get("title"), "message", report.get("message"));
        });
        on("POST", "movies/sendResume/{code}", r -> {
            JsonObject u = r.userOrNull();
            String tmdb = r.field("tmdb");
            JsonObject m = find(MOVIES, tmdb);
            // Without a token, the user id comes from the form. Either way it must be numeric, as
            // it is parsed below.
            String userId = u != null ? str(u, "id") : r.field("user_resume_id");
            String profileId = r.field("profileId");
            // One resume per title, user and profile: the old entry goes before the new one is
            // added.
            resumes.removeIf(x -> str(x, "tmdb").equals(tmdb) && str(x, "user_resume_id").equals(userId) && str(x, "profile_id").equals(profileId));
            // 100L keeps the product in a long, since a position of 25,000,000 times 100 would
            // overflow an int. For example, 3000 of 6000 gives progress 50, and a duration of 0
            // gives 0.
            int position = Integer.parseInt(r.field("resumePosition")), duration = Integer.parseInt(r.field("movieDuration"));
            // media_id is the movie's id when tmdb matches a movie, else the id of an episode with
            // that id, else null.
            JsonObject resume = obj("id", ++nextId, "tmdb", tmdb, "media_id", m != null ? m.get("id") : episodeIdOrNull(tmdb),
                    "resume_window", Integer.parseInt(r.field("resumeWindow")), "resume_position", position, "movie_duration", duration,
                    "device_id", r.field("deviceId"), "profile_id", profileId, "user_resume_id", Integer.parseInt(userId),
                    "progress", duration > 0 ? (int) (100L * position / duration) : 0);
            resumes.add(resume);
            return resume;
        });
        // Resumes are readable only with a token; r.user() refuses without one.
        on("GET", "movies/resume/show/{id}/{code}", r -> resumeOf(r.user(), r.p("id"), null));
        // With no profileId query, resumeOf accepts any profile.
        on("GET", "movies/getUserProfileResumeById/show/{id}/{code}", r -> resumeOf(r.user(), r.p("id"), r.query("profileId")));
        on("GET", "movies/getUserProfileResumeById/show/{id}/{profileId}/{code}", r -> resumeOf(r.user(), r.p("id"), r.p("profileId")));

        // Accounts.
        on("POST", "login", r -> {
            JsonObject u = userByEmail(r.field("email"));
            // The email matches case-insensitively and trimmed, the password exactly. An unknown
            // email and a wrong password give the same 401.
            if (u == null || !str(u, "password").equals(r.field("password"))) throw new Refusal(401, "These credentials do not match our records.");
            return auth(u);
        });
        on("POST", "register", r -> {
            String email = r.field("email").trim();
            // Checks run in this order, so a missing "@" is reported before a taken email or a
            // short password.
            if (!email.contains("@")) throw new Refusal(422, "The email must be a valid email address.");
            if (userByEmail(email) != null) throw new Refusal(422, "The email has already been taken.");
            if (r.field("password").length() < 6) throw new Refusal(422, "The password must be at least 6 characters.");
            JsonObject u = newUser(r.field("name"), email, r.field("password"));
            return auth(u);
        });
        on("POST", "social/loginGoogle", r -> {
            String token = r.field("token");
            if (token.isEmpty()) throw new Refusal(401, "Invalid Google token.");
            // A token containing "@" is used as the email itself; otherwise a fixed domain is
            // appended. A new user gets a random password, so password login is impossible for
            // them.
            String email = token.contains("@") ? token : token + "@google.standin";
            JsonObject u = userByEmail(email);
            return auth(u != null ? u : newUser(email.substring(0, email.indexOf('@')), email, UUID.randomUUID().toString()));
        });
        on("GET", "user", r -> userOut(r.user()));
        on("GET", "user/logout", r -> {
            JsonObject u = r.user();
            // Removes every token of this user, signing out all devices, not only the caller.
            tokens.values().removeIf(id -> id == u.get("id").getAsInt());
            return obj("message", "Logged out.");
        });
        on("DELETE", "user/delete", r -> {
            JsonObject u = r.user();
            int id = u.get("id").getAsInt();
            tokens.values().removeIf(x -> x == id);
            data.getAsJsonArray("users").remove(u);
            // Comments, ratings and resumes by this user stay stored.
            favourites.remove(id);
            return obj("status", "success", "message", "Account deleted.");
        });
        on("POST", "email/resend", r -> withMessage(r.user(), "Verification link sent."));
        on("POST", "password/email", r -> {
            String email = r.field("email");
            if (userByEmail(email) == null) throw new Refusal(422, "We can't find a user with that email address.");
            // Each request makes a new token that replaces the last; tests read it through
            // resetToken.
            resetTokens.put(email, UUID.randomUUID().toString());
            return obj("status", "success", "message", "We have emailed your password reset link!");
        });
        on("POST", "password/reset", r -> {
            String email = r.field("email");
            // The token is looked up under the email as typed here, so it must match the spelling
            // used in password/email. The user lookup below is case-insensitive.
            if (!r.field("token").equals(resetTokens.get(email))) throw new Refusal(422, "This password reset token is invalid.");
            if (!r.field("password").equals(r.field("password_confirmation"))) throw new Refusal(422, "The password confirmation does not match.");
            userByEmail(email).addProperty("password", r.field("password"));
            resetTokens.remove(email);
            return obj("status", "success", "message", "Your password has been reset!");
        });
        on("PUT", "account/update", r -> {
            JsonObject u = r.user();
            String email = r.field("email");
            JsonObject other = userByEmail(email);
            // Keeping one's own email is allowed; taking another user's is 422.
            if (other != null && other != u) throw new Refusal(422, "The email has already been taken.");
            u.addProperty("name", r.field("name"));
            u.addProperty("email", email);
            // The password changes only when the form carries one.
            if (r.form.containsKey("password")) u.addProperty("password", r.field("password"));
            return withMessage(u, "Account updated.");
        });
        on("PUT", "account/phone/update", r -> {
            JsonObject u = r.user();
            // The phone number comes in the form field "id". Setting it marks the phone verified,
            // which userOut then reports as verified 1.
            u.addProperty("phone", r.field("id"));
            u.addProperty("phone_verified", 1);
            return withMessage(u, "Phone updated.");
        });
        on("POST", "user/avatar", r -> {
            JsonObject u = r.user();
            // hasFilePart needs a multipart part named avatar with a filename and content. The
            // stored URL keeps {host}, which is replaced when sent.
            if (!hasFilePart(r)) throw new Refusal(422, "The avatar field is required.");
            u.addProperty("avatar", "{host}/hosts/avatars/" + str(u, "id") + ".png");
            return userOut(u);
        });
        on("POST", "user/avatarProfile", r -> {
            JsonObject u = r.user();
            // The profile id comes from the form field "id" and must be one of this user's
            // profiles.
            JsonObject profile = found(byId(u.getAsJsonArray("profiles"), r.field("id")), "Profile");
            if (!hasFilePart(r)) throw new Refusal(422, "The avatar field is required.");
            profile.addProperty("avatar", "{host}/hosts/avatars/profile-" + str(profile, "id") + ".png");
            return userOut(u);
        });
        on("POST", "user/profile/create", r -> {
            JsonObject u = r.user();
            JsonArray profiles = u.getAsJsonArray("profiles");
            // newUser already made one profile, so with max_profiles 3 a registered user can add
            // two more.
            if (profiles.size() >= settings().get("max_profiles").getAsInt()) throw new Refusal(422, "Maximum number of profiles reached.");
            profiles.add(obj("id", ++nextId, "user_id", u.get("id"), "name", r.field("name"), "avatar", "{host}/hosts/images/avatar1.png"));
            return userOut(u);
        });
        on("DELETE", "user/profile/delete/{profile_id}", r -> {
            JsonObject u = r.user();
            u.getAsJsonArray("profiles").remove(found(byId(u.getAsJsonArray("profiles"), r.p("profile_id")), "Profile"));
            return obj("status", "success", "message", "Profile deleted.");
        });
        on("POST", "user/device/create", r -> {
            JsonObject u = r.user();
            JsonArray devices = u.getAsJsonArray("devices");
            String serial = r.field("serial_number");
            // A device with a known serial number is not added again and is not counted against
            // max_devices.
            boolean known = list(devices).stream().anyMatch(d -> str(d, "serial_number").equals(serial));
            if (!known) {
                if (devices.size() >= settings().get("max_devices").getAsInt()) throw new Refusal(422, "Maximum number of devices reached.");
                devices.add(obj("id", ++nextId, "serial_number", serial, "model", r.field("model"), "name", r.field("name")));
            }
            return userOut(u);
        });
        on("DELETE", "user/device/delete/{id}", r -> {
            JsonObject u = r.user();
            u.getAsJsonArray("devices").remove(found(byId(u.getAsJsonArray("devices"), r.p("id")), "Device"));
            return obj("status", "success", "message", "Device deleted.");
        });

        // Subscriptions: billing goes through only for payments a test confirmed.
        on("POST", "addPlanToUser", r -> {
            JsonObject u = r.user();
            // The payment must have been confirmed by a test. remove() both checks and spends it,
            // so a second call with the same token is 402.
            if (!confirmedPayments.remove(r.field("stripe_token"))) throw new Refusal(402, "Payment not confirmed.");
            u.addProperty("type", "stripe");
            // A plan bought while premium is still running extends from its current end date (see
            // addDays).
            return withMessage(grantPlan(u, plan(r.field("stripe_plan_id"))), "Subscription added.");
        });
        on("POST", "updatePaypal", r -> {
            JsonObject u = r.user();
            // The PayPal transaction id is spent the same way as the Stripe token.
            if (!confirmedPayments.remove(r.field("transaction_id"))) throw new Refusal(402, "Payment not confirmed.");
            u.addProperty("type", "paypal");
            return withMessage(grantPlan(u, plan(r.field("pack_id"))), "Subscription added.");
        });
        // Both cancel routes end premium at once and drop the remaining days.
        on("GET", "cancelSubscription", r -> withMessage(cancel(r.user()), "Subscription cancelled."));
        on("GET", "cancelSubscriptionPaypal", r -> withMessage(cancel(r.user()), "Subscription cancelled."));
        on("GET", "account/isSubscribed", r -> {
            // expire() runs first, so a plan whose end date is today or earlier reads as not
            // subscribed.
            JsonObject u = expire(r.user());
            return obj("subscribed", u.get("premium").getAsInt() == 1, "premium", u.get("premium"), "expired_in", u.get("expired_in"));
        });
        on("GET", "subscription/checkexpiration", r -> {
            JsonObject u = r.user();
            boolean wasPremium = u.get("premium").getAsInt() == 1;
            expire(u);
            // A plan_ended flag left by an earlier expire(), from any read, makes this call report
            // "expired" once; removing it means the next call reports "none". For example, after
            // endPlan the first check answers expired and the second answers none.
            wasPremium |= u.remove("plan_ended") != null;
            String state = u.get("premium").getAsInt() == 1 ? "active" : wasPremium ? "expired" : "none";
            return obj("status", state, "message", "Subscription " + state + ".");
        });
        on("POST", "coupons/apply", r -> {
            JsonObject u = r.user();
            // Coupon codes match case-insensitively, and the first match in the data wins.
            JsonObject coupon = list(data.getAsJsonArray("coupons")).stream().filter(c -> str(c, "code").equalsIgnoreCase(r.field("coupon_code"))).findFirst().orElse(null);
            if (coupon == null) throw new Refusal(404, "Invalid coupon.");
            // Used codes are stored per user, so each user may apply each coupon once.
            if (!usedCoupons.computeIfAbsent(u.get("id").getAsInt(), k -> new LinkedHashSet<>()).add(str(coupon, "code"))) throw new Refusal(422, "Coupon already used.");
            return withMessage(addDays(u, coupon.get("days").getAsInt(), str(coupon, "plan_name")), "Coupon applied.");
        });

        // Coins and rewards.
        on("GET", "promocodes/prices", r -> data.get("promocode_prices"));
        on("POST", "promocodes/exchange", r -> {
            JsonObject u = r.user();
            JsonObject body = r.json();
            JsonObject prices = data.getAsJsonObject("promocode_prices");
            JsonObject option = null;
            // Keys are tried in this order, and a later hit replaces an earlier one; a body where
            // both option and index are valid uses index.
            for (String key : new String[] {"option", "key", "id", "index"}) {
                if (body.has(key) && prices.has(body.get(key).getAsString())) option = prices.getAsJsonObject(body.get(key).getAsString());
            }
            for (String key : prices.keySet()) {
                // Only when no key matched is the first price whose days equal the body's days
                // taken.
                if (option == null && body.has("days") && prices.getAsJsonObject(key).get("days").getAsInt() == body.get("days").getAsInt()) option = prices.getAsJsonObject(key);
            }
            if (option == null) throw new Refusal(422, "Unknown option.");
            int cost = option.get("coins").getAsInt();
            // The coins stay untouched when there are too few; exactly enough leaves 0.
            if (u.get("coins").getAsInt() < cost) throw new Refusal(422, "Not enough coins.");
            u.addProperty("coins", u.get("coins").getAsInt() - cost);
            addDays(u, option.get("days").getAsInt(), str(option, "description"));
            return obj("status", "success", "coins", u.get("coins"), "expired_in", u.get("expired_in"));
        });
        on("POST", "user/add-coinshax", r -> {
            JsonObject u = r.user();
            JsonObject body = r.json();
            int coins = 0;
            // The last key present wins. A body with none of them gives 0 and is refused.
            for (String key : new String[] {"coins", "coinshax", "amount", "reward_coins", "value"}) {
                if (body.has(key)) coins = body.get(key).getAsInt();
            }
            if (coins <= 0) throw new Refusal(422, "A positive amount of coins is required.");
            u.addProperty("coins", u.get("coins").getAsInt() + coins);
            return obj("status", "success", "coins", u.get("coins"));
        });
        // The path stem differs from the data key for adrewards (advertisements) and social
        // (social_media).
        String[][] rewardKinds = {{"daily", "daily"}, {"videos", "videos"}, {"likecomment", "likecomment"}, {"adrewards", "advertisements"},
                {"games", "games"}, {"websites", "websites"}, {"social", "social_media"}};
        for (String[] k : rewardKinds) {
            on("GET", "rewards/" + k[0], r -> obj(k[1], data.getAsJsonObject("rewards").get(k[1])));
        }
        on("GET", "rewards/all", r -> data.get("rewards"));
        // Served from the data's "bonus".
        on("GET", "rewards/bonds", r -> data.get("bonus"));
    }

    // ---- Answers computed from the data ----

    private JsonObject settings() {
        // A copy, so the code written into these keys never reaches data. max_profiles and
        // max_devices are read from this same copy.
        JsonObject s = data.getAsJsonObject("settings").deepCopy();
        for (String key : new String[] {"api_key", "api_token", "api_code", "key", "value", "token", "max_quality_media", "access_token", "id"}) s.addProperty(key, code);
        return s;
    }

    private Raw hostFile(String file) {
        JsonObject hosts = data.getAsJsonObject("hosts");
        // A video file the data does not list plays as 30 s of silence (the players need a stream).
        if (file.startsWith("videos/") && (hosts == null || !hosts.has(file))) return new Raw("audio/wav", silence(30));
        // A zipped subtitle is the listed .srt (.vtt, .ass) of the same name packed in a zip; with none listed, an empty zip.
        for (String type : new String[] {".srt", ".vtt", ".ass"}) {
            // For example, subs/a.zip with subs/a.srt listed answers a zip holding a.srt; .srt is
            // tried before .vtt and .ass.
            if (file.endsWith(".zip") && hosts != null && hosts.has(file.replace(".zip", type))) return new Raw("application/zip", zipped(file.replace(".zip", type)));
        }
        // Only under subs/ does an unlisted zip become an empty one; other unlisted files are 404.
        if (file.startsWith("subs/") && file.endsWith(".zip")) return new Raw("application/zip", zipped(null));
        if (hosts == null || !hosts.has(file)) throw new Refusal(404, "Not Found");
        // The type follows the extension, and anything unmatched, such as a name without an
        // extension, is text/html.
        String type = file.endsWith(".srt") ? "application/x-subrip" : file.endsWith(".vtt") ? "text/vtt"
                : file.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : file.endsWith(".json") ? "application/json"
                : file.endsWith(".mp4") ? "video/mp4" : "text/html";
        // Raw bodies bypass answer()'s JSON replacement, so {host} is replaced here.
        return new Raw(type, hosts.get(file).getAsString().replace("{host}", root));
    }

    /**
     * The page of a link family (VideoUrlResolver's, by page shape) at /hosts/FAMILY/e/ID, around
     * the stand-in's videos of ID: ID.mp4, or ID-720.mp4 and ID-480.mp4 where the shape labels
     * qualities; null for any other path.
     */
    private Object shapedPage(String file) {
        String[] part = file.split("/");
        // Only FAMILY/e/ID paths of exactly three segments are family pages, e.g. jsonvideo/e/7;
        // anything else falls through to hostFile.
        if (part.length != 3 || !part[1].equals("e")) return null;
        String v = root + "/hosts/videos/" + part[2], mp4 = v + ".mp4", script = "player.src({src: \"" + mp4 + "\", type: \"video/mp4\"});";
        JsonArray sources = new JsonArray();
        // Each source is {file: ".../videos/ID-720.mp4", label: "720p"}, and likewise for 480.
        for (String q : new String[] {"720", "480"}) sources.add(obj("file", v + "-" + q + ".mp4", "label", q + "p"));
        switch (part[0]) {
            case "vps.putmovies.com": return new Raw("text/html", "<video><source src=\"" + v + "-720.mp4\" label=\"720p\"><source src=\"" + v + "-480.mp4\" label=\"480p\"></video>");
            case "jsonvideo": return obj("video", obj("sources", sources));
            case "jsonsources": return obj("sources", sources);
            case "directlink": return obj("msg", "OK", "server_time", java.time.LocalDateTime.now().toString(), "status", 200, "result", obj("url", mp4));
            case "plainlink": return new Raw("text/plain", mp4);
            case "sourcetags": case "sourcesrc": return new Raw("text/html", "<video><source src=\"" + mp4 + "\" type=\"video/mp4\"><source src=\"" + v + ".m3u8\"></video>");
            case "srcline": return new Raw("text/html", "<script>" + script + "</script>");
            case "packedsrc": return new Raw("text/html", "<script>" + packed(script) + "</script>");
            // A signed https link (its query ends it).
            case "packedfile": return new Raw("text/html", "<script>" + packed("jwplayer().setup({file:\"" + v.replace("http:", "https:") + ".m3u8?e=3\"});") + "</script>");
            // Unknown families return null, so route() serves them as plain host files.
            default: return null;
        }
    }

    /** The script in p.a.c.k.e.r. form: each word replaced by its index (radix 36) in the word list. */
    private static String packed(String script) {
        // Each distinct word is numbered in first-seen order and written in base 36. For example,
        // "a.b(a)" gives the words [a, b] and the payload "0.1(0)", sent with radix 36, count 2
        // and the list "a|b", and the eval function puts each word back.
        List<String> words = new ArrayList<>();
        StringBuilder payload = new StringBuilder();
        Matcher m = Pattern.compile("\\b\\w+\\b").matcher(script);
        int last = 0;
        while (m.find()) {
            // A repeated word keeps its first index, so the list holds each word once.
            if (!words.contains(m.group())) words.add(m.group());
            payload.append(script, last, m.start()).append(Integer.toString(words.indexOf(m.group()), 36));
            last = m.end();
        }
        return "eval(function(p,a,c,k,e,d){while(c--)if(k[c])p=p.replace(new RegExp('\\\\b'+c.toString(a)+'\\\\b','g'),k[c]);return p}('"
                + payload.append(script.substring(last)) + "',36," + words.size() + ",'" + String.join("|", words) + "'.split('|'),0,{}))";
    }

    /** A zip holding the listed host file under its own name (none when file is null). */
    private byte[] zipped(String file) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            if (file != null) {
                // The entry takes the file's last path segment, e.g. subs/a.srt is stored as
                // a.srt, the same name subtitleFiles gives as SubFileName.
                zip.putNextEntry(new java.util.zip.ZipEntry(file.substring(file.lastIndexOf('/') + 1)));
                zip.write(data.getAsJsonObject("hosts").get(file).getAsString().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A WAV file of the given seconds of silence (8-bit mono PCM at 4 kHz). */
    private static byte[] silence(int seconds) {
        // 4000 one-byte samples a second: 30 s is 120,000 data bytes after a 44-byte header,
        // 120,044 bytes in all.
        int rate = 4000, size = rate * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + size).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        // The fmt chunk: 16 bytes long, format 1 (PCM), 1 channel, the sample rate, a byte rate
        // equal to it, block align 1, and 8 bits per sample.
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        while (b.hasRemaining()) b.put((byte) 0x80);
        // 8-bit PCM is unsigned, so the 0x80 that fills every byte after the header is the
        // midpoint level, i.e. silence.
        return b.array();
    }

    /** "movie", "movies", "serie", "tv"... to a kind; null for anything else. */
    private static String kind(String type) {
        String t = type.toLowerCase(Locale.ROOT);
        // Matches by prefix: "movie", "movies" and "Movies" are movies; "serie", "series" and "tv"
        // are series; "live" and "channels" are streams.
        if (t.startsWith("movie")) return MOVIES;
        if (t.startsWith("serie") || t.equals("tv")) return SERIES;
        if (t.startsWith("anime")) return ANIMES;
        if (t.startsWith("stream") || t.equals("live") || t.equals("channels")) return STREAMING;
        return null;
    }

    private static String kindOrFail(String type) {
        String kind = kind(type);
        // Refuses with 404, unlike kind(), which the routes use where an unknown type means every
        // kind.
        if (kind == null) throw new Refusal(404, "Unknown type " + type + ".");
        return kind;
    }

    private static String label(String kind) {
        switch (kind) {
            // Singular labels for the type field; any other kind, streaming included, is labelled
            // "streaming".
            case MOVIES: return "movie";
            case SERIES: return "serie";
            case ANIMES: return "anime";
            default: return "streaming";
        }
    }

    private List<JsonObject> all(String kind) {
        return list(data.getAsJsonArray(kind));
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        // A missing array yields an empty list, so absent data keys give empty pages rather than
        // errors.
        if (array != null) for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    /** Titles of a kind (every kind when null) that pass the test. */
    private List<JsonObject> filter(String kind, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (String k : KINDS) {
            // With kind null, every kind is scanned in KINDS order, and within a kind titles keep
            // their data order.
            if (kind == null || kind.equals(k)) for (JsonObject m : all(k)) if (test.test(m)) out.add(m);
        }
        return out;
    }

    /** Titles of a kind, the highest value of the key first. */
    private List<JsonObject> sorted(String kind, String key) {
        // views and vote_average compare as numbers, with a missing value as 0. Any other key
        // compares as text, so a title missing the key sorts last once reversed.
        Comparator<JsonObject> order = key.equals("views") || key.equals("vote_average")
                ? Comparator.comparingDouble(m -> m.has(key) ? m.get(key).getAsDouble() : 0)
                : Comparator.comparing(m -> str(m, key));
        return filter(kind, m -> true).stream().sorted(order.reversed()).collect(Collectors.toList());
    }

    private JsonObject find(String kind, String idOrTmdb) {
        for (JsonObject m : all(kind)) {
            // Returns the first title in data order whose id, tmdb_id or imdb_id equals the given
            // text; values are compared as strings.
            if (idOrTmdb.equals(str(m, "id")) || idOrTmdb.equals(str(m, "tmdb_id")) || idOrTmdb.equals(str(m, "imdb_id"))) return m;
        }
        return null;
    }

    private static JsonObject byId(Iterable<? extends JsonElement> items, String id) {
        // Ids compare as text, so "7" finds an entry whose id is 7 or "7".
        if (items != null) for (JsonElement e : items) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject byName(String array, String name) {
        for (JsonObject e : list(data.getAsJsonArray(array))) {
            // Case-insensitive on name or english_name; the first match wins.
            if (str(e, "name").equalsIgnoreCase(name) || str(e, "english_name").equalsIgnoreCase(name)) return e;
        }
        return null;
    }

    private static <T> T found(T item, String what) {
        if (item == null) throw new Refusal(404, what + " not found.");
        return item;
    }

    private static boolean hasId(JsonObject m, String key, String id) {
        if (!m.has(key)) return false;
        // Each listed id is compared as a string, and a title without the key has none.
        for (JsonElement e : m.getAsJsonArray(key)) if (e.getAsString().equals(id)) return true;
        return false;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // null or JSON null gives an empty string, a primitive gives its text, and an array or
        // object gives its JSON text.
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A JSON object of key/value pairs. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        // Pairs are key then value. Numbers and booleans keep their JSON type, null becomes JSON
        // null, and anything else becomes its toString, e.g. obj("a", 1, "b", null) gives
        // {"a":1,"b":null}.
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonArray single(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    /** A title as the app reads it (Media): the kind's label, genres, networks and casts expanded. */
    private JsonObject out(String kind, JsonObject m) {
        // A deep copy, so the keys added below never reach the stored title.
        JsonObject o = m.deepCopy();
        String title = m.has("title") ? str(m, "title") : str(m, "name");
        o.addProperty("title", title);
        o.addProperty("name", title);
        o.addProperty("type", label(kind));
        o.addProperty("poster_url", str(m, "poster_path"));
        o.addProperty("backdrop_url", str(m, "backdrop_path"));
        o.addProperty("rating", averageRating(m));
        // The year is the first four characters, e.g. "2019-10-02" gives 2019.
        if (m.has("release_date") && str(m, "release_date").length() >= 4) o.addProperty("release_year", Integer.parseInt(str(m, "release_date").substring(0, 4)));
        o.add("genres", expand(m, "genre_ids", "genres"));
        o.add("networks", expand(m, "network_ids", "networks"));
        o.add("casts", expand(m, "cast_ids", "casts"));
        JsonArray genres = o.getAsJsonArray("genres");
        // genre_name is the first expanded genre's name, or empty when no genre id resolves.
        o.addProperty("genre_name", genres.size() > 0 ? str(genres.get(0).getAsJsonObject(), "name") : "");
        if (kind.equals(STREAMING)) {
            // A stream has one video, built from its own link, hls and embed fields.
            o.add("videos", single(obj("link", m.get("link"), "url", m.get("link"), "server", "Live", "hls", m.get("hls"), "embed", m.get("embed"))));
        }
        if (o.has("videos")) {
            // Every video gets url copied from link; links and streams then hold the same array.
            for (JsonElement v : o.getAsJsonArray("videos")) v.getAsJsonObject().add("url", v.getAsJsonObject().get("link"));
            o.add("links", o.get("videos"));
            o.add("streams", o.get("videos"));
        }
        if (o.has("seasons")) {
            for (JsonElement s : o.getAsJsonArray("seasons")) {
                JsonObject season = s.getAsJsonObject();
                // Episodes come from the stored season (findSeason on the original title), in
                // MediaItem2 shape.
                season.add("episodes", episodesOf(kind, findSeason(m, str(season, "id"))));
            }
        }
        return o;
    }

    private JsonArray outAll(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject m : items) a.add(out(kindOfItem(m), m));
        return a;
    }

    private String kindOfItem(JsonObject m) {
        // contains compares JsonObject content, not identity. A title found in no kind counts as a
        // movie.
        for (String k : KINDS) if (all(k).contains(m)) return k;
        return MOVIES;
    }

    private JsonArray expand(JsonObject m, String idsKey, String array) {
        JsonArray out = new JsonArray();
        if (m.has(idsKey)) for (JsonElement id : m.getAsJsonArray(idsKey)) {
            JsonObject e = byId(data.getAsJsonArray(array), id.getAsString());
            // Ids without an entry in the named array are dropped.
            if (e != null) out.add(e);
        }
        return out;
    }

    /** Laravel's paginator shape, the page's titles under "data". */
    private JsonObject paged(List<JsonObject> items, int page) {
        // last is at least 1. For example, 25 titles at 10 per page give last 3, and page 3 holds
        // titles 21 to 25.
        int total = items.size(), last = Math.max(1, (total + perPage - 1) / perPage);
        // A page past the end gives from and to both equal to total, so data is empty and there is
        // no next page.
        int from = Math.min(total, (page - 1) * perPage), to = Math.min(total, from + perPage);
        JsonArray pageItems = new JsonArray();
        for (JsonObject m : items.subList(from, to)) {
            // Only entries that look like titles are expanded through out(); casts and other plain
            // entries go out as stored.
            pageItems.add(m.has("tmdb_id") || m.has("seasons") || m.has("videos") || m.has("link") ? out(kindOfItem(m), m) : m);
        }
        // With no titles, from and to are null, and last_page is still 1.
        return obj("current_page", page, "data", pageItems, "from", total == 0 ? null : from + 1, "to", total == 0 ? null : to,
                "per_page", perPage, "total", total, "last_page", last,
                "first_page_url", "?page=1", "last_page_url", "?page=" + last,
                "next_page_url", page < last ? "?page=" + (page + 1) : null, "prev_page_url", page > 1 ? "?page=" + (page - 1) : null);
    }

    private JsonObject related(String kind, String id) {
        JsonObject m = found(find(kind, id), "Media");
        // Keeps titles of the same kind, other than the title itself, that share a genre; a title
        // with no genres is matched on category_ids instead. Every title of the kind needs a
        // genre_ids array here.
        List<JsonObject> same = filter(kind, o -> o != m && (o.getAsJsonArray("genre_ids").size() == 0 ? hasAny(o, m, "category_ids") : hasAny(o, m, "genre_ids")));
        JsonArray out = outAll(same);
        return obj("data", out, "items", out, "results", out);
    }

    private static boolean hasAny(JsonObject a, JsonObject b, String key) {
        if (!a.has(key) || !b.has(key)) return false;
        // True when any id in a's list is also in b's.
        for (JsonElement e : a.getAsJsonArray(key)) if (hasId(b, key, e.getAsString())) return true;
        return false;
    }

    private JsonObject home() {
        List<JsonObject> latestEpisodes = new ArrayList<>();
        for (String kind : new String[] {SERIES, ANIMES}) {
            // Every episode of every series and anime season, flattened into one row per episode.
            for (JsonObject show : all(kind)) for (JsonObject season : list(show.getAsJsonArray("seasons"))) {
                for (JsonElement e : episodesOf(kind, season)) {
                    JsonObject ep = e.getAsJsonObject();
                    // Each episode needs at least one video, whose link becomes the row's link,
                    // and season_number must be numeric.
                    latestEpisodes.add(obj("id", show.get("id"), "episode_id", ep.get("id"), "media_id", show.get("id"), "show_id", show.get("id"),
                            "imdb_id", show.get("imdb_id"), "season_number", Integer.parseInt(str(season, "season_number")), "episode_name", ep.get("name"),
                            "name", show.get("name"), "poster_path", show.get("poster_path"), "still_path", ep.get("still_path"), "air_date", ep.get("air_date"),
                            "type", label(kind), "premium", show.get("premium"), "enable_stream", 1, "videos", ep.get("videos"),
                            "link", ep.getAsJsonArray("videos").get(0).getAsJsonObject().get("link")));
                }
            }
        }
        // air_date compares as text, which puts ISO dates newest first.
        latestEpisodes.sort(Comparator.comparing((JsonObject e) -> str(e, "air_date")).reversed());
        JsonArray featured = new JsonArray();
        for (JsonObject f : list(data.getAsJsonArray("featured"))) {
            String kind = kind(str(f, "type"));
            JsonObject m = find(kind, str(f, "item_id"));
            // Featured entries whose item is not found are skipped.
            if (m == null) continue;
            JsonObject o = out(kind, m);
            o.add("featured_id", f.get("id"));
            o.add("item_id", f.get("item_id"));
            // Only a featured stream carries a link; other kinds get an empty one.
            o.addProperty("link", kind.equals(STREAMING) ? str(m, "link") : "");
            featured.add(o);
        }
        JsonArray latestEps = new JsonArray();
        // latest_episodes and recent_episodes below are the same array.
        latestEpisodes.forEach(latestEps::add);
        // Every section is computed afresh on each request; fourth_section and twelfth_section
        // hold the same ordering by views.
        return obj("featured", featured, "casts", data.get("casts"), "networks", data.get("networks"), "upcoming", data.get("upcoming"),
                "latest_episodes", latestEps, "recent_episodes", latestEps, "latest_streaming", outAll(sorted(STREAMING, "created_at")),
                "first_section", outAll(sorted(MOVIES, "created_at")), "second_section", outAll(sorted(SERIES, "created_at")),
                "third_section", outAll(sorted(ANIMES, "created_at")), "fourth_section", outAll(sorted(null, "views")),
                "fifth_section", outAll(sorted(null, "vote_average")), "collections", data.get("collections"), "languages", data.get("languages"),
                "plans", data.get("plans"), "sixth_section", outAll(sorted(SERIES, "views")), "seventh_section", outAll(sorted(ANIMES, "views")),
                "eighth_section", outAll(sorted(MOVIES, "vote_average")), "ninth_section", outAll(sorted(SERIES, "vote_average")),
                "tenth_section", outAll(sorted(null, "release_date")), "eleventh_section", outAll(filter(null, m -> hasId(m, "genre_ids", "4"))),
                "twelfth_section", outAll(sorted(null, "views")), "genre_sections", sections(null), "movie_sections", sections(MOVIES),
                "series_sections", sections(SERIES));
    }

    /** The home's titled rows: each genre's titles of a kind (every kind when null), by genre name. */
    private JsonObject sections(String kind) {
        JsonObject rows = new JsonObject();
        for (JsonObject g : list(data.getAsJsonArray("genres"))) {
            List<JsonObject> titles = filter(kind, m -> hasId(m, "genre_ids", str(g, "id")));
            // Genres without titles of the kind are left out, and of two genres with the same name
            // the later one is kept.
            if (!titles.isEmpty()) rows.add(str(g, "name"), outAll(titles));
        }
        return rows;
    }

    private JsonObject season(String kind, String seasonId) {
        for (JsonObject show : all(kind)) {
            // The first show of the kind holding a season with this id wins.
            JsonObject s = findSeason(show, seasonId);
            if (s != null) return s;
        }
        return null;
    }

    private static JsonObject findSeason(JsonObject show, String seasonId) {
        return byId(show.getAsJsonArray("seasons"), seasonId);
    }

    /** The season's episodes as MediaItem2 (episode keys plus the season's). */
    private JsonArray episodesOf(String kind, JsonObject season) {
        JsonArray out = new JsonArray();
        // The season's episodes are copied. The added keys mirror id, name, episode_number and
        // vote_average under the names MediaItem2 reads, plus the season's number.
        for (JsonObject e : list(season.getAsJsonArray("episodes"))) {
            JsonObject o = e.deepCopy();
            o.add("episode_id", e.get("id"));
            o.add("episode_name", e.get("name"));
            o.add("title", e.get("name"));
            o.add("episode", e.get("episode_number"));
            o.add("rating", e.get("vote_average"));
            o.add("season", season.get("season_number"));
            o.addProperty("enable_stream", 1);
            o.addProperty("enable_download", 1);
            // Anime episodes also carry their season and episode ids, as strings.
            if (kind.equals(ANIMES)) {
                o.addProperty("anime_season_id", str(season, "id"));
                o.addProperty("anime_episode_id", str(e, "id"));
            }
            out.add(o);
        }
        return out;
    }

    private JsonObject episodeOut(String kind, String episodeId) {
        for (JsonObject show : all(kind)) for (JsonObject season : list(show.getAsJsonArray("seasons"))) {
            for (JsonElement e : episodesOf(kind, season)) {
                JsonObject ep = e.getAsJsonObject();
                // The first episode with this id across the kind's shows and seasons; its show's
                // id, name and imdb_id are added to the copy.
                if (str(ep, "id").equals(episodeId)) {
                    ep.add("show_id", show.get("id"));
                    ep.add("show_name", show.get("name"));
                    ep.add("imdb_id", show.get("imdb_id"));
                    return ep;
                }
            }
        }
        throw new Refusal(404, "Episode not found.");
    }

    /** An episode's id (a series' or an anime's) when one has this id, else JSON null. */
    private JsonElement episodeIdOrNull(String id) {
        for (String kind : new String[] {SERIES, ANIMES}) for (JsonObject show : all(kind)) for (JsonObject season : list(show.getAsJsonArray("seasons"))) {
            // Searches series before animes and returns the stored id element itself.
            for (JsonObject e : list(season.getAsJsonArray("episodes"))) if (str(e, "id").equals(id)) return e.get("id");
        }
        return JsonNull.INSTANCE;
    }

    /** The episode a notification names: by episode id, or a show's latest episode. */
    private JsonObject notifiedEpisode(String kind, String id) {
        JsonObject show = find(kind, id);
        // An id that names no show of the kind is taken as an episode id.
        if (show == null) return episodeOut(kind, id);
        JsonObject latest = null;
        for (JsonObject season : list(show.getAsJsonArray("seasons"))) {
            // The latest episode is chosen by air_date compared as text, and on a tie the earlier
            // one stays. A show without episodes ends in a 404.
            for (JsonObject e : list(season.getAsJsonArray("episodes"))) if (latest == null || str(e, "air_date").compareTo(str(latest, "air_date")) > 0) latest = e;
        }
        return episodeOut(kind, str(found(latest, "Episode"), "id"));
    }

    /** DownloadInfo2 of an episode's first video. */
    private static JsonObject downloadOf(JsonObject episode) {
        JsonArray videos = episode.getAsJsonArray("videos");
        if (videos == null || videos.size() == 0) throw new Refusal(404, "No video.");
        JsonObject v = videos.get(0).getAsJsonObject();
        // server_id and source both come from the video's server; extractable and kind fall back
        // to 0 when embed or hls is absent.
        return obj("url", v.get("link"), "server_id", str(v, "server"), "source", str(v, "server"), "file_path", v.get("link"),
                "headers", "", "extractable", v.has("embed") ? v.get("embed") : new JsonPrimitive(0), "kind", v.has("hls") ? v.get("hls") : new JsonPrimitive(0));
    }

    /** OpenSubtitles-shaped list of the subtitles of a movie or episode, by the title's IMDb id (or the TMDB id the player sends). */
    private JsonArray subtitleFiles(String imdb, String season, String episode) {
        // "1234" and "tt1234" both look up tt1234 by imdb_id, and "1234" also matches a tmdb_id of
        // 1234.
        String id = imdb.startsWith("tt") ? imdb : "tt" + imdb;
        JsonArray out = new JsonArray();
        for (JsonObject m : filter(null, x -> str(x, "imdb_id").equals(id) || str(x, "tmdb_id").equals(imdb))) {
            JsonArray subs;
            String name = m.has("title") ? str(m, "title") : str(m, "name");
            if (season == null) {
                subs = m.getAsJsonArray("subtitles");
            } else {
                JsonObject ep = null;
                for (JsonObject s : list(m.getAsJsonArray("seasons"))) {
                    if (!str(s, "season_number").equals(season)) continue;
                    // The last episode of that season with the number wins; an unmatched season or
                    // episode yields no subtitles.
                    for (JsonObject e : list(s.getAsJsonArray("episodes"))) if (str(e, "episode_number").equals(episode)) ep = e;
                }
                subs = ep == null ? null : ep.getAsJsonArray("subtitles");
                name += " S" + season + "E" + episode;
            }
            // list() turns a missing subtitles array into no entries.
            for (JsonObject s : list(subs)) {
                String link = str(s, "link");
                // The zip holds the file under its own name (the server zips any listed subtitle).
                String zip = link.substring(0, link.lastIndexOf('.')) + ".zip";
                // For example, link .../subs/a.srt of type srt gives ZipDownloadLink
                // .../subs/a.zip and SubFileName a.srt; IDMovieImdb drops the "tt".
                out.add(obj("SubFileName", zip.substring(zip.lastIndexOf('/') + 1).replace(".zip", "." + str(s, "type")), "MovieReleaseName", name, "LanguageName", str(s, "lang"),
                        "ISO639", str(s, "lang"), "SubFormat", str(s, "type"), "SubEncoding", "UTF-8", "SubHD", "1",
                        "SubDownloadLink", link, "ZipDownloadLink", zip, "IDMovieImdb", id.substring(2), "InfoFormat", ""));
            }
        }
        return out;
    }

    private JsonObject credits(String kind, String id) {
        JsonObject m = find(kind, id);
        if (m == null && kind.equals(SERIES)) m = find(ANIMES, id);
        found(m, "Media");
        // crew is always empty, and cast is the title's cast_ids expanded.
        return obj("id", m.get("id"), "cast", expand(m, "cast_ids", "casts"), "crew", new JsonArray());
    }

    private JsonObject favourite(Req r, String kind, String id, int change) {
        JsonObject u = r.user();
        JsonObject m = found(find(kind, id), "Media");
        // The set is created on first use, so even a check leaves an empty set behind for the
        // user.
        Set<String> mine = favourites.computeIfAbsent(u.get("id").getAsInt(), k -> new LinkedHashSet<>());
        // The key uses the title's data id; adding by TMDB id 550 for the movie with id 3 stores
        // "movies:3".
        String key = kind + ":" + str(m, "id");
        if (change > 0) mine.add(key);
        if (change < 0) mine.remove(key);
        boolean in = mine.contains(key);
        // Adding and removing answer "success"; the check answers status 1 (in favourites) or 0.
        return obj("status", change != 0 ? "success" : in ? 1 : 0, "is_favorite", in ? 1 : 0,
                "message", change > 0 ? "Added to favorites." : change < 0 ? "Removed from favorites." : in ? "In favorites." : "Not in favorites.");
    }

    private JsonObject addComment(Req r, String kind) {
        JsonObject u = r.user();
        // The message is trimmed before the empty check, so whitespace alone is refused.
        String message = r.field("comments_message").trim();
        if (message.isEmpty()) throw new Refusal(422, "The comment is empty.");
        String id = r.field("movie_id");
        // Both "episodes" and "animeepisodes" end in "episodes" and check a series or an anime
        // episode. Other kinds check the title, with 404 when it is missing.
        boolean episode = kind.endsWith("episodes");
        if (!episode) found(find(kind, id), "Media");
        else episodeOut(kind.equals("episodes") ? SERIES : ANIMES, id);
        // created_at holds today's date only.
        JsonObject c = obj("id", ++nextId, "user_id", u.get("id"), "user_name", u.get("name"), "user_avatar", u.get("avatar"),
                "comments_message", message, "message", message, "media_type", kind, "commentable_id", id,
                "created_at", LocalDate.now().toString());
        comments.add(c);
        // The answer carries the new comment and the full list for the same title.
        return obj("status", "success", "message", "Comment added.", "comment", c, "comments", commentsOf(kind, id));
    }

    private JsonArray commentsOf(String kind, String id) {
        JsonArray out = new JsonArray();
        for (JsonObject c : comments) if (str(c, "media_type").equals(kind) && str(c, "commentable_id").equals(id)) out.add(c);
        return out;
    }

    private double averageRating(JsonObject m) {
        // Ratings match on media_id alone, whatever the kind.
        List<JsonObject> mine = ratings.stream().filter(x -> str(x, "media_id").equals(str(m, "id"))).collect(Collectors.toList());
        // With no ratings, the title's own vote_average (or 0) stands.
        if (mine.isEmpty()) return m.has("vote_average") ? m.get("vote_average").getAsDouble() : 0;
        return Math.round(mine.stream().mapToDouble(x -> x.get("rating").getAsDouble()).average().orElse(0) * 10) / 10.0;
    }

    private JsonObject resumeOf(JsonObject u, String tmdb, String profileId) {
        // Searched from the newest; a null profileId accepts any profile.
        for (int i = resumes.size() - 1; i >= 0; i--) {
            JsonObject x = resumes.get(i);
            if (str(x, "tmdb").equals(tmdb) && str(x, "user_resume_id").equals(str(u, "id")) && (profileId == null || str(x, "profile_id").equals(profileId))) return x;
        }
        // With no saved resume, the answer is a zero one with no id.
        return obj("tmdb", tmdb, "resume_position", 0, "resume_window", 0, "movie_duration", 0, "progress", 0);
    }

    // ---- Users ----

    private JsonObject userByEmail(String email) {
        // Stored emails match case-insensitively against the trimmed argument.
        for (JsonObject u : list(data.getAsJsonArray("users"))) if (str(u, "email").equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private JsonObject userById(int id) {
        return byId(data.getAsJsonArray("users"), String.valueOf(id));
    }

    private JsonObject newUser(String name, String email, String password) {
        // Takes two ids from nextId, the user's and then its first profile's; with no earlier ids,
        // that is user 1001 with profile 1002.
        JsonObject u = obj("id", ++nextId, "name", name, "email", email, "password", password, "role", "user", "coins", 0, "premium", 0,
                "email_verified", 0, "phone", "", "profiles", new JsonArray(), "devices", new JsonArray());
        u.getAsJsonArray("profiles").add(obj("id", ++nextId, "user_id", u.get("id"), "name", name, "avatar", "{host}/hosts/images/avatar1.png"));
        // Added to data's users, so later lookups find it like a seeded user.
        data.getAsJsonArray("users").add(u);
        return u;
    }

    private String issueToken(JsonObject u) {
        // 32 hex characters. Old tokens stay valid, so a user may hold many.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.get("id").getAsInt());
        return token;
    }

    private JsonObject auth(JsonObject u) {
        // expires_in is 365 days in seconds, and refresh_token is empty.
        return obj("token_type", "Bearer", "expires_in", 31536000, "access_token", issueToken(u), "refresh_token", "", "user", userOut(u));
    }

    /** The user as UserAuthInfo, without the password. */
    private JsonObject userOut(JsonObject u) {
        // expire() changes the stored user first; password and plan_ended are then removed from
        // the copy only.
        JsonObject o = expire(u).deepCopy();
        o.remove("password");
        o.remove("plan_ended");
        // Each profile's user_id is set to the user's id, on the copy.
        for (JsonElement p : o.getAsJsonArray("profiles")) p.getAsJsonObject().add("user_id", u.get("id"));
        o.addProperty("active", 1);
        o.add("premium_flag", u.get("premium"));
        if (!o.has("avatar_list")) o.add("avatar_list", new JsonArray());
        // Verified when either the email flag or the phone flag is 1.
        o.addProperty("verified", str(u, "email_verified").equals("1") || str(u, "phone_verified").equals("1") ? 1 : 0);
        o.addProperty("account_type", u.get("premium").getAsInt() == 1 ? "premium" : "free");
        // The gateway the plan was bought through ("paypal", "stripe"), empty for none.
        o.addProperty("type", str(u, "type"));
        o.addProperty("avatar_url", str(u, "avatar"));
        o.addProperty("expiry_date", str(u, "expired_in"));
        return o;
    }

    /** Whether the multipart body carries a file in its "avatar" form field. */
    private static boolean hasFilePart(Req r) {
        if (!String.valueOf(r.request.getHeader("Content-Type")).startsWith("multipart/")) return false;
        // The body is split at part boundaries. A part counts only if its header names avatar with
        // a filename and something follows the blank line.
        for (String part : r.body.split("\r\n--")) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            if (head.contains("name=\"avatar\"") && head.contains("filename=") && part.length() > end + 4) return true;
        }
        return false;
    }

    private JsonObject withMessage(JsonObject u, String message) {
        JsonObject o = userOut(u);
        o.addProperty("message", message);
        return o;
    }

    private JsonObject plan(String id) {
        for (JsonObject p : list(data.getAsJsonArray("plans"))) {
            // Matches id, plan_id or code; an unknown plan is 404.
            if (str(p, "id").equals(id) || str(p, "plan_id").equals(id) || str(p, "code").equals(id)) return p;
        }
        throw new Refusal(404, "Plan not found.");
    }

    private JsonObject grantPlan(JsonObject u, JsonObject plan) {
        return addDays(u, plan.get("days").getAsInt(), str(plan, "name"));
    }

    private static JsonObject addDays(JsonObject u, int days, String planName) {
        LocalDate today = LocalDate.now();
        // A running plan extends from its end date: 10 days left plus a 30-day plan ends 40 days
        // from today. Otherwise the days count from today.
        LocalDate start = u.get("premium").getAsInt() == 1 && !str(u, "expired_in").isEmpty() && LocalDate.parse(str(u, "expired_in")).isAfter(today)
                ? LocalDate.parse(str(u, "expired_in")) : today;
        u.addProperty("premium", 1);
        u.addProperty("plan_name", planName);
        u.addProperty("expired_in", start.plusDays(days).toString());
        return u;
    }

    private static JsonObject cancel(JsonObject u) {
        // Ends premium at once and drops the remaining days, so expire() then finds nothing to
        // end.
        u.addProperty("premium", 0);
        u.addProperty("plan_name", "");
        u.addProperty("expired_in", "");
        u.addProperty("type", "");
        return u;
    }

    /** Ends a premium whose date has passed. */
    private static JsonObject expire(JsonObject u) {
        String until = str(u, "expired_in");
        // An end date equal to today already counts as ended.
        if (u.get("premium").getAsInt() == 1 && !until.isEmpty() && !LocalDate.parse(until).isAfter(LocalDate.now())) {
            u.addProperty("premium", 0);
            // Remembered until the next expiration check tells the app.
            u.addProperty("plan_ended", true);
        }
        return u;
    }
}
