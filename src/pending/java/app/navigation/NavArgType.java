/*
 * Describes how a navigation argument type is stored in a Bundle under a key and parsed from a
 * string. Abstract methods leave reading, writing, parsing and naming to subclasses. The class
 * also holds eleven shared IndexedArgType constants, built with indexes 0 to 10, some with a
 * second argument of 0.
 */
package app.navigation;

import android.os.Bundle;

// Base for navigation argument types; toString() gives the type's name.
public abstract class NavArgType {
    public static final IndexedArgType ARG_TYPE_5 = new IndexedArgType(5, 0);
    public static final IndexedArgType ARG_TYPE_8 = new IndexedArgType(8, 0);
    public static final IndexedArgType ARG_TYPE_4 = new IndexedArgType(4);
    public static final IndexedArgType ARG_TYPE_7 = new IndexedArgType(7, 0);
    public static final IndexedArgType ARG_TYPE_6 = new IndexedArgType(6);
    public static final IndexedArgType ARG_TYPE_3 = new IndexedArgType(3, 0);
    public static final IndexedArgType ARG_TYPE_2 = new IndexedArgType(2);
    public static final IndexedArgType ARG_TYPE_1 = new IndexedArgType(1, 0);
    public static final IndexedArgType ARG_TYPE_0 = new IndexedArgType(0);
    public static final IndexedArgType ARG_TYPE_10 = new IndexedArgType(10);
    public static final IndexedArgType ARG_TYPE_9 = new IndexedArgType(9);
    /**
     * Set once by the constructor and never changed afterwards.
     */
    public final boolean nullableAllowed;

    public NavArgType(boolean nullableAllowed) {
        this.nullableAllowed = nullableAllowed;
    }

    public abstract Object readValue(Bundle bundle, String key);

    public abstract String getName();

    public abstract Object parseValue(String value);

    /**
     * previousValue is ignored here, so a type that must combine with the earlier value has to
     * override this method.
     */
    public Object parseValue(String value, Object previousValue) {
        return parseValue(value);
    }

    public abstract void writeValue(Bundle bundle, String key, Object value);

    /**
     * Declared final, so subclasses can change the printed text only through getName.
     */
    @Override
    public final String toString() {
        return getName();
    }
}
