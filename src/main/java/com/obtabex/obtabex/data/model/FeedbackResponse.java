/*
 * Holds the message text that Gson reads from the JSON reply to a feedback post, and exposes it
 * read-only.
 */
package com.obtabex.obtabex.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
