// Stand-in for com.google.gson.Gson under the short name the code uses.
package N1;

import com.google.gson.Gson;

public final class l_2 {
    private final Gson gson = new Gson();

    /** toJson */
    public String e(Object value) {
        return gson.toJson(value);
    }
}
