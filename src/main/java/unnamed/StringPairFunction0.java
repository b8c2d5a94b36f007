/*
 * Holds two captured strings until invoke, then passes them in capture order to one of four static
 * NostrSignerRemote methods chosen by kind.
 */
package unnamed;

import com.bririria.quartz.nip46RemoteSigner.signer.NostrSignerRemote;

import kotlin.jvm.functions.Function0;

public final class StringPairFunction0 implements Function0 {
    public final int kind;
    public final String first;
    public final String second;

    public StringPairFunction0(int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls i, 1 calls f, 2 calls e, and 3 or any other value calls a.
        switch (this.kind) {
            case 0:
                return NostrSignerRemote.i(this.first, this.second);
            case 1:
                return NostrSignerRemote.f(this.first, this.second);
            case 2:
                return NostrSignerRemote.e(this.first, this.second);
            default:
                return NostrSignerRemote.a(this.first, this.second);
        }
    }
}
