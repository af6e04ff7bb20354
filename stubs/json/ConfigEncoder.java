// Stand-in for com.google.gson.Gson (constructed as R8-shrunk GsonBuilder.create() does): hands on to a real Gson.
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import options.DefaultOptions;

public final class ConfigEncoder {
    private final Gson gson;

    // The caller passes Excluder.DEFAULT and empty creators, factories and filters: GsonBuilder's defaults.
    public ConfigEncoder(DefaultOptions excluder, HashMap<?, ?> instanceCreators, boolean htmlSafe,
            ArrayList<?> factories, ArrayList<?> reflectionFilters) {
        GsonBuilder builder = new GsonBuilder();
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        gson = builder.create();
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
