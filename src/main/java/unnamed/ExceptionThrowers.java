/*
 * Groups static helpers that build a message by string concatenation and always throw, so a call
 * site can end a failing branch with one call. It also holds an instance adapter whose variant
 * picks a relay callback. Only accept reads the variant; decode, filter and shouldPause each
 * forward to one fixed call whatever the variant is. The helpers return void, so a caller that
 * must yield a value still needs its own return or throw after the call.
 */
package unnamed;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;

import com.fasterxml.jackson.databind.RuntimeJsonMappingException;
import com.bririria.quartz.lightning.LnInvoiceUtil;
import com.bririria.quartz.nip01Core.relay.client.pool.RelayPool;
import com.bririria.quartz.nip01Core.relay.client.single.IRelayClient;
import com.bririria.quartz.nip01Core.relay.commands.toClient.Message;
import com.bririria.quartz.nip01Core.relay.commands.toClient.MessageDecoder;
import com.bririria.quartz.nip01Core.relay.normalizer.NormalizedRelayUrl;
import com.bririria.quartz.nip01Core.relay.server.RelaySession;
import com.bririria.quartz.utils.cache.CacheCollectors;
import com.bririria.quartz.utils.cache.ICacheBiConsumer;

import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import kotlinx.coroutines.Job;

public final class ExceptionThrowers implements ShouldPauseCallback, MessageDecoder, ICacheBiConsumer, CacheCollectors.BiFilter {
    /**
     * Read only by accept; 24, 26, 27 and 28 pick a RelayPool callback, and any other value, 25
     * included, goes to RelaySession.e.
     */
    public final int variant;

    public ExceptionThrowers(int variant) {
        this.variant = variant;
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalState(String msg, Object value) {
        throw new IllegalStateException(msg + value);
    }

    public static void throwIllegalStateTwo(String prefix, Object a, Object b) {
        throw new IllegalStateException(prefix + a + b);
    }

    /**
     * Appends to the caller's builder before throwing, so the builder stays changed; sb holding
     * "bad" and item 5 give the message "bad, 5".
     */
    public static void throwIllegalStateList(StringBuilder sb, Object item) {
        sb.append(", ");
        sb.append(item);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwReflectionError(String prefix, Object obj) {
        throw new KotlinReflectionInternalError(prefix + obj);
    }

    public static void throwReflectionErrorParen(String prefix, Object a, Object b, Object c) {
        // The closing parenthesis is a char, so prefix "f(", a 1, b ", " and c 2 give "f(1, 2)".
        throw new KotlinReflectionInternalError(prefix + a + b + c + ')');
    }

    public static void throwReflectionErrorWrapped(String msg, Object value) {
        throw new KotlinReflectionInternalError(msg + value);
    }

    public static void throwIllegalStateWithSuffix(String msg, Object value) {
        throw new IllegalStateException(msg + value);
    }

    public static void throwIllegalArgumentChar(String prefix, int c, Object b) {
        // The int is cast to char and shown after b, so prefix "bad ", b "x" and c 65 give "bad
        // xA".
        throw new IllegalArgumentException(prefix + b + ((char) c));
    }

    public static void throwIllegalArgumentBuilder(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwAddressFormat(int ch, int pos) throws LnInvoiceUtil.AddressFormatException {
        // ch 65 at pos 3 gives "Invalid character: A, pos: 3"; the exception type is declared in
        // the signature.
        throw new LnInvoiceUtil.AddressFormatException("Invalid character: " + ((char) ch) + ", pos: " + pos);
    }

    public static void throwIoMessage(String msg, Object value) throws IOException {
        throw new IOException(msg + value);
    }

    public static void throwIoError(int value, String msg) {
        // rethrowUnchecked never returns. The outer throw only lets the compiler see that the
        // branch ends, and the IOException escapes even though this method declares none.
        throw rethrowUnchecked(new IOException(msg + value));
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the given
        // Throwable is thrown unchanged.
        throw (T) th;
    }

    public static void throwNetworkInterceptorState(Object a, Object b) {
        throw new IllegalStateException(("network interceptor " + a + b).toString());
    }

    public static void throwIllegalStateIndex(int i, String str) {
        throw new IllegalStateException((str + i).toString());
    }

    public static void throwIllegalStateString(String msg, Object value) {
        throw new IllegalStateException((msg + value).toString());
    }

    public static void throwIllegalArgumentString(String msg, Object value) {
        throw new IllegalArgumentException((msg + value).toString());
    }

    public static void throwIllegalArgumentFour(String prefix, Object a, Object b, Object c, Object d) {
        throw new IllegalArgumentException(prefix + a + b + c + d);
    }

    public static void throwFormatted(String format, Object[] args) {
        // A malformed format or mismatched args make String.format throw its own
        // IllegalFormatException, itself an IllegalArgumentException, before this one is built.
        String formatted = String.format(format, args);
        throw new IllegalArgumentException(formatted);
    }

    public static void throwIndexOutOfBounds(StringBuilder sb, int index) {
        // Appends the index to the caller's builder, so sb "Index: " and 4 give "Index: 4".
        sb.append(index);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwJsonMapping(StringBuilder sb, Object msg) {
        sb.append(msg);
        throw new RuntimeJsonMappingException(sb.toString());
    }

    /**
     * obj and obj2 are cast to NormalizedRelayUrl and IRelayClient for the RelayPool variants and
     * to String and Job for the rest.
     */
    public void accept(Object obj, Object obj2) {
        switch (this.variant) {
            case 24:
                RelayPool.b((NormalizedRelayUrl) obj, (IRelayClient) obj2);
                return;
            case 26:
                RelayPool.d((NormalizedRelayUrl) obj, (IRelayClient) obj2);
                return;
            case 27:
                RelayPool.e((NormalizedRelayUrl) obj, (IRelayClient) obj2);
                return;
            case 28:
                RelayPool.c((NormalizedRelayUrl) obj, (IRelayClient) obj2);
                return;
            default:
                RelaySession.e((String) obj, (Job) obj2);
                return;
        }
    }

    /**
     * Uses neither the variant nor any instance state; every call goes to the companion decoder.
     */
    public Message decode(String str) {
        return MessageDecoder.Companion.a(str);
    }

    /**
     * Ignores the variant; every instance filters through RelayPool.a.
     */
    public boolean filter(Object obj, Object obj2) {
        return RelayPool.a((NormalizedRelayUrl) obj, (IRelayClient) obj2);
    }

    /**
     * Ignores the variant and forwards to LayoutNodeSubcompositionsState.a on each check.
     */
    public boolean shouldPause() {
        return LayoutNodeSubcompositionsState.a();
    }
}
