// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (a delegated property's reference).
package q2;

public final class n_2 extends kotlin.jvm.internal.PropertyReference1Impl implements w2.c_2 {
    public n_2(Class owner) {
        super(owner, "dnsDataStore", "getDnsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }
}
