/*
 * Builds three lookup tables, one per network enum, for switch statements over those enums. Each
 * table is sized to its enum's constant count, indexed by ordinal, and holds case numbers starting
 * at 1. All tables are filled once in the static initializer before any field can be read. A slot
 * left unset stays 0, which no case number uses.
 */
package app.chat.action;

import com.cyridex.lib_open_ai.network.env.ApiEnv;
import com.cyridex.lib_open_ai.network.image.ImageEngineType;
import com.cyridex.lib_open_ai.network.search.SearchEngineType;

/**
 * Switch maps from the ordinals of the network enums to case indices.
 */
public abstract class EnumSwitchMaps {
    /**
     * Indexed by ApiEnv ordinal; for example, ordinal 2 reads 3.
     */
    public static final int[] $SwitchMap$com$aiby$lib_open_ai$network$env$ApiEnv;
    public static final int[] $SwitchMap$com$aiby$lib_open_ai$network$search$SearchEngineType;
    public static final int[] $SwitchMap$com$aiby$lib_open_ai$network$image$ImageEngineType;

    static {
        int[] envMap = new int[ApiEnv.values().length];
        // Reading the constant raises NoSuchFieldError if it is absent from the loaded enum. The
        // catch then skips the assignment, leaving that slot 0 instead of failing class
        // initialization.
        try {
            ApiEnv env = ApiEnv.PROD;
            envMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ApiEnv env = ApiEnv.PROD;
            envMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ApiEnv env = ApiEnv.PROD;
            envMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ApiEnv env = ApiEnv.PROD;
            envMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aiby$lib_open_ai$network$env$ApiEnv = envMap;
        int[] searchMap = new int[SearchEngineType.values().length];
        try {
            SearchEngineType type = SearchEngineType.AUTO;
            searchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SearchEngineType type = SearchEngineType.AUTO;
            searchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SearchEngineType type = SearchEngineType.AUTO;
            searchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SearchEngineType type = SearchEngineType.AUTO;
            searchMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aiby$lib_open_ai$network$search$SearchEngineType = searchMap;
        // The image table fills only three slots, ordinals 0 to 2.
        int[] imageMap = new int[ImageEngineType.values().length];
        try {
            ImageEngineType type = ImageEngineType.BY_SERVER;
            imageMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ImageEngineType type = ImageEngineType.BY_SERVER;
            imageMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ImageEngineType type = ImageEngineType.BY_SERVER;
            imageMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aiby$lib_open_ai$network$image$ImageEngineType = imageMap;
    }
}
