// Stand-in for an internal type of the ad SDK: runs an owner's work.
package w3;

import t3.SdkServices;

public class CheckedWorkTask implements Runnable {
    public final CheckedWork owner;
    public final int kind;

    public CheckedWorkTask(CheckedWork owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        SdkServices.C.m.b(owner.a, owner.d, owner.e);
    }
}
