// Stand-in for an internal type of the ad SDK: runs an owner's work.
package w3;

import t3.p_2;

public class d_2 implements Runnable {
    public final m_2 owner;
    public final int kind;

    public d_2(m_2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        p_2.C.m.b(owner.a, owner.d, owner.e);
    }
}
