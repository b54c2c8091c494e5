// Forwarding class for the R8-renamed name of dagger.internal.Factory (decompiled code uses it).
package fk;

import dagger.internal.Factory;

public interface a_2<T> extends Factory<T> {
}
