/*
 * Immutable pair of a status and optional data. The success and error factories build the two
 * settled states; LOADING has no factory here.
 */
package app.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ApiResult<T> {

    public enum Status {SUCCESS,ERROR,LOADING}

    @NonNull public final Status status;

    @Nullable
    public final T data;

    public ApiResult(@NonNull Status status,@Nullable Object data){
        this.status = status;
        // The cast is unchecked, so a wrong data type only shows up where a caller reads data as
        // T.
        this.data = (T) data;
    }

    public static <T> ApiResult<T> success(@NonNull T data){

        return new ApiResult<>(Status.SUCCESS, data);
    }

    /**
     * Error results can still carry data, which may be null.
     */
    public static ApiResult error( @Nullable Object data){
        return new ApiResult<>(Status.ERROR,data);
    }

}
