/*
 * Callable that returns the integrated SDK version from SDKStatus; call() never reads the stored
 * owner.
 */
package adapter.gdt;

import com.qq.e.comm.managers.status.SDKStatus;

import java.util.concurrent.Callable;

public final class SdkVersionTask implements Callable {
    public final SdkOwner owner;

    public SdkVersionTask(SdkOwner sdkOwner) {
        owner = sdkOwner;
    }

    @Override
    public Object call() {
        return SDKStatus.getIntegrationSDKVersion();
    }
}
