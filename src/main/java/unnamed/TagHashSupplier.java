/*
 * Deferred lookup of one of three Long values from a TagNameValueHasher: each invoke calls c, b or
 * a on the stored hasher for kind 0, 1 or any other value, and boxes the result.
 */
package unnamed;

import com.bririria.quartz.nip01Core.store.sqlite.TagNameValueHasher;

import kotlin.jvm.functions.Function0;

public final class TagHashSupplier implements Function0 {
    public final int kind;
    public final TagNameValueHasher hasher;

    public TagHashSupplier(TagNameValueHasher hasher, int kind) {
        this.kind = kind;
        this.hasher = hasher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Long.valueOf(TagNameValueHasher.c(this.hasher));
            case 1:
                return Long.valueOf(TagNameValueHasher.b(this.hasher));
            default:
                return Long.valueOf(TagNameValueHasher.a(this.hasher));
        }
    }
}
