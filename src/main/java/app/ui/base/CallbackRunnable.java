/*
 * Wraps a Kotlin no-argument callback as a Runnable so it can be posted wherever a Runnable is
 * expected; running it checks that the callback is not null and invokes it once.
 */
package app.ui.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    // selects which of the two wrapped callbacks this instance stands for
    public final int kind;
    public final Function0 callback;

    public CallbackRunnable(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches act the same: kind 0 and any other value differ only in the parameter name
        // that the null check reports.
        switch (kind) {
            case 0: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$callFunction");
                callback.invoke();
                return;
            }
            default: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$cFun");
                callback.invoke();
                return;
            }
        }
    }

}
