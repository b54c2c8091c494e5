/*
 * Immutable value pairing a non-null name with a boolean flag. Equality and hashing cover both
 * fields, and GateKeeperCache keys entries by the name.
 */
package gatekeeper;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getValue() {
        return this.value;
    }

    /**
     * Two gate keepers are equal only when both the name and the value match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper) obj;
        if (!Intrinsics.areEqual(this.name, gateKeeper.name)) {
            return false;
        }
        return this.value == gateKeeper.value;
    }

    public int hashCode() {
        // The name's hash times 31 plus 1 for true or 0 for false, e.g. name hash 97 with value
        // true gives 3007 + 1 = 3008.
        int hashCode = this.name.hashCode() * 31;
        int i = this.value ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    public String toString() {
        return "GateKeeper(name=" + this.name + ", value=" + this.value + ')';
    }
}
