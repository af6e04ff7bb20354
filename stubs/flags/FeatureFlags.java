// Stand-in for com.google.gson.internal.sql.SqlTypesSupport.SUPPORTS_SQL_TYPES.
package flags;

import com.google.gson.internal.sql.SqlTypesSupport;

public final class FeatureFlags {
    public static final boolean enabled = SqlTypesSupport.SUPPORTS_SQL_TYPES;

    private FeatureFlags() {}
}
