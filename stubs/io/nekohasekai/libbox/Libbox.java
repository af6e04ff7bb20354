// Stand-in for sing-box libbox (gomobile binding of the native core, which cannot be had here):
// it checks a config the way the core would refuse it, and BoxService opens and releases the tun.
package io.nekohasekai.libbox;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;

public final class Libbox {
    public static String basePath;
    public static String workingPath;
    public static String tempPath;

    private Libbox() {}

    public static void setup(String basePath, String workingPath, String tempPath, boolean isTVOS) {
        Libbox.basePath = basePath;
        Libbox.workingPath = workingPath;
        Libbox.tempPath = tempPath;
    }

    public static BoxService newService(String configContent, PlatformInterface platform) throws Exception {
        JsonObject config;
        JsonObject tun = null;
        try {
            config = JsonParser.parseString(configContent).getAsJsonObject();
            for (JsonElement inbound : array(config, "inbounds")) {
                if ("tun".equals(string(inbound.getAsJsonObject(), "type"))) {
                    tun = inbound.getAsJsonObject();
                }
            }
            for (JsonElement element : array(config, "outbounds")) {
                JsonObject outbound = element.getAsJsonObject();
                String type = string(outbound, "type");
                // Every outbound type other than direct, block and dns must carry a uuid in this
                // stub, so a shadowsocks outbound, which the real core accepts with a password and
                // no uuid, is refused here.
                if (!"direct".equals(type) && !"block".equals(type) && !"dns".equals(type)
                        && (isBlank(string(outbound, "server")) || !outbound.has("server_port")
                            || outbound.get("server_port").getAsInt() <= 0 || isBlank(string(outbound, "uuid")))) {
                    throw new Exception("initialize outbound[" + string(outbound, "tag") + "]: missing server, server_port or uuid");
                }
            }
            JsonObject route = config.has("route") ? config.getAsJsonObject("route") : new JsonObject();
            for (JsonElement element : array(route, "rule_set")) {
                JsonObject ruleSet = element.getAsJsonObject();
                String path = string(ruleSet, "path");
                File file = path == null ? null : new File(path);
                if (file != null && !file.isAbsolute() && workingPath != null) {
                    file = new File(workingPath, path);
                }
                if ("local".equals(string(ruleSet, "type")) && (file == null || !file.isFile())) {
                    throw new Exception("initialize rule-set[" + string(ruleSet, "tag") + "]: open " + path + ": no such file or directory");
                }
            }
        } catch (RuntimeException e) {
            throw new Exception("decode config: " + e.getMessage(), e);
        }
        // The real core runs a config with no tun inbound, but this stub refuses it; when there
        // are several tun inbounds, the last one listed is kept.
        if (tun == null) {
            throw new Exception("missing tun inbound");
        }
        return new BoxService(tun, platform);
    }

    private static JsonArray array(JsonObject object, String name) {
        return object.has(name) ? object.getAsJsonArray(name) : new JsonArray();
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) ? object.get(name).getAsString() : null;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
