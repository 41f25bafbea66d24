/*
 * Holds one purchasable plan as Gson fills it from JSON, and moves its eight fields through a
 * Parcel in a fixed order. Price, currency and period arrive as Strings and are never parsed here,
 * so any arithmetic or formatting on the price is left to the caller. getDescription is the one
 * getter that does more than return its field.
 */
package com.obdaza.data.model.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan the user can buy.
 */
public class Plan implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("plan_id")
    private String planId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("period")
    private String period;

    @Expose
    @SerializedName("description")
    private String description;

    public Plan() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Plan(Parcel in) {
        // Mirrors writeToParcel: the Integer id through readValue, then the seven Strings in the
        // same sequence. Reordering either method alone shifts every later value.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        planId = in.readString();
        name = in.readString();
        code = in.readString();
        currency = in.readString();
        price = in.readString();
        period = in.readString();
        description = in.readString();
    }

    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(planId);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(currency);
        dest.writeString(price);
        dest.writeString(period);
        dest.writeString(description);
    }

    public final Integer getId() {
        return id;
    }

    public final String getPlanId() {
        return planId;
    }

    public final String getName() {
        return name;
    }

    public final String getCode() {
        return code;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getPrice() {
        return price;
    }

    public final String getPeriod() {
        return period;
    }

    /** The plan's description (the order's line); its name when the backend gives none. */
    public final String getDescription() {
        // Falls back only when description is null. A plan with name "Gold" and no description
        // returns "Gold", and if both are null the result is null.
        return description != null ? description : name;
    }
}
