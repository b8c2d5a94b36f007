/*
 * Static helpers for string building, hashing, closing and a JSON configuration lookup.
 */
package unnamed;

import android.content.res.TypedArray;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.json.internal.AbstractJsonTreeDecoder;

public abstract class StringHelpers {
    /**
     * Adds i to the list's hash, then multiplies by i2 in int arithmetic, which wraps on overflow;
     * for an empty list (hash 1) with i = 2 and i2 = 31, the result is 93.
     */
    public static int hashCombine(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    /**
     * Mutates sb and returns its whole contents, not just the appended part: with sb "a", str "b"
     * and c ',' the result is "ab,".
     */
    public static String appendChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending.
     */
    public static StringBuilder concatStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * A null argument fails every instanceof test and ends in IllegalArgumentException.
     */
    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
        } else if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            if (executorService != ForkJoinPool.commonPool() && !executorService.isTerminated()) {
                executorService.shutdown();
                boolean interrupted = false;
                boolean terminated = false;
                // Waits in one-day slices until termination. The first interrupt escalates to
                // shutdownNow, later ones are absorbed, and the thread's interrupt flag is
                // restored once afterwards.
                while (!terminated) {
                    try {
                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
        } else if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static boolean exceptionsWithDebugInfo(AbstractJsonTreeDecoder abstractJsonTreeDecoder) {
        return abstractJsonTreeDecoder.getJson().getConfiguration().getExceptionsWithDebugInfo();
    }
}
