package errors;

import kotlin.ResultKt;

/** Stand-in for the failure path of Kotlin's runCatching (ResultKt.createFailure) under the name the decompiled Java uses. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static Object record(Throwable throwable) {
        return ResultKt.createFailure(throwable);
    }
}
