/*
 * Coroutine continuation that keeps the suspended state of CertificateFetcher.verifyAndInstall and
 * re-enters that method when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ByteArrayContinuation extends ContinuationImpl {
    public Object pendingValue;
    public int labelBits;
    public CaSource stateOwner;
    public byte[] buffer;
    public final CertificateFetcher delegate;

    public ByteArrayContinuation(CertificateFetcher certificateFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = certificateFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resume result and sets the sign bit of labelBits, then calls verifyAndInstall
        // again with this continuation and a null first argument.
        this.pendingValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.verifyAndInstall(null, this);
    }
}
