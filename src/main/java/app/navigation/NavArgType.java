package app.navigation;

import android.os.Bundle;
import androidx.navigation.NavType;

// Base for navigation argument types; toString() gives the type's name.
public abstract class NavArgType {
    /**
     * Each constant is an IndexedArgType built from an index, with the two-argument form used for
     * some of them. The fields are initialized in declaration order.
     */
    public static final NavType ARG_TYPE_5 = NavType.IntType;
    public static final NavType ARG_TYPE_8 = NavType.ReferenceType;
    public static final NavType ARG_TYPE_4 = NavType.IntArrayType;
    public static final NavType ARG_TYPE_7 = NavType.LongType;
    public static final NavType ARG_TYPE_6 = NavType.LongArrayType;
    public static final NavType ARG_TYPE_3 = NavType.FloatType;
    public static final NavType ARG_TYPE_2 = NavType.FloatArrayType;
    public static final NavType ARG_TYPE_1 = NavType.BoolType;
    public static final NavType ARG_TYPE_0 = NavType.BoolArrayType;
    public static final NavType ARG_TYPE_10 = NavType.StringType;
    public static final NavType ARG_TYPE_9 = NavType.StringArrayType;
    /**
     * Whether a null value may be supplied for an argument of this type.
     */
    public final boolean nullableAllowed;

    public NavArgType(boolean nullableAllowed) {
        this.nullableAllowed = nullableAllowed;
    }

    public abstract Object readValue(Bundle bundle, String key);

    public abstract String getName();

    public abstract Object parseValue(String value);

    /**
     * By default the previous value is ignored and the string is parsed on its own.
     */
    public Object parseValue(String value, Object previousValue) {
        return parseValue(value);
    }

    public abstract void writeValue(Bundle bundle, String key, Object value);

    @Override
    public final String toString() {
        return getName();
    }
}
