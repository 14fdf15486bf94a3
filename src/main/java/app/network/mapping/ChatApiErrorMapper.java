/*
 * Turns a throwable from the network layer into a ChatApiError. It checks the throwable's type
 * and, for HTTP client errors, the status code and message text. Anything unmatched, null
 * included, becomes OtherError.
 */
package app.network.mapping;

import com.cyridex.lib_network.network.exception.HttpException;
import com.cyridex.lib_network.network.exception.NoInternetConnectionException;
import com.cyridex.lib_network.network.exception.TimeoutException;
import com.cyridex.lib_open_ai.network.error.ChatApiError;

import kotlin.text.StringsKt;

public abstract class ChatApiErrorMapper {
    public static final ChatApiError toChatApiError(Throwable th) {
        ChatApiError otherError;
        if (th instanceof NoInternetConnectionException) {
            otherError = new ChatApiError.NoInternetConnectionError(th.getMessage());
        } else if (th instanceof TimeoutException) {
            otherError = new ChatApiError.TimeoutError(th.getMessage());
        } else if (th instanceof HttpException.ClientError) {
            int code = ((HttpException.ClientError) th).getCode();
            // Client error codes other than 412 and 429 fall to OtherError with the raw message.
            if (code == 412) {
                otherError = new ChatApiError.ClientOutdatedError(th.getMessage());
            } else if (code == 429) {
                // Rate-limit responses are told apart by their message text.
                String message = th.getMessage();
                // The empty-string substitute is used only for the text checks; each error created
                // still receives th.getMessage(), which may be null.
                if (message == null) {
                    message = "";
                }
                // Phrases are checked case-insensitively in order and the first match wins; a 429
                // whose message matches none of them becomes UnrecognizedApiLimitReachedError.
                otherError = StringsKt.contains(message, "Rate limit reached for requests", true) ? new ChatApiError.ApiLimitReachedError.RequestLimitReachedError(th.getMessage()) : StringsKt.contains(message, "You exceeded your current quota, please check your plan and billing details", true) ? new ChatApiError.ApiLimitReachedError.QuotaReachedError(th.getMessage()) : StringsKt.contains(message, "The engine is currently overloaded, please try again later", true) ? new ChatApiError.ApiLimitReachedError.EngineOverloadedError(th.getMessage()) : new ChatApiError.ApiLimitReachedError.UnrecognizedApiLimitReachedError(th.getMessage());
            } else {
                otherError = new ChatApiError.OtherError(th.getMessage());
            }
        } else {
            // A null throwable fails every instanceof test and ends up here, yielding OtherError
            // with an empty message.
            String message = th != null ? th.getMessage() : null;
            otherError = new ChatApiError.OtherError(message != null ? message : "");
        }
        return otherError;
    }
}
