// Forwarding class for the R8-renamed members of androidx.compose.runtime.internal.ComposableLambdaKt (decompiled code uses it).
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /**
     * composableLambda(composer, key, tracked, block), typed as the function type that the caller
     * hands it on as (a ComposableLambda is a Function2, Function3, ... over Object, whose type
     * arguments the decompiled code dropped).
     */
    @SuppressWarnings("unchecked")
    public static <F> F b(Composer composer, int key, boolean tracked, Object block) {
        ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, tracked, block);
        return (F) adapt(lambda);
    }

    /** composableLambdaInstance(key, tracked, block), typed as the function type the caller hands it on as */
    @SuppressWarnings("unchecked")
    public static <F> F c(int key, boolean tracked, Object block) {
        return (F) adapt(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    private static final java.util.Map<ComposableLambda, Object> ADAPTED = new java.util.WeakHashMap<>();

    /**
     * The lambda as the decompiled code may cast it: a ComposableLambda that is also each of the
     * R8-renamed function types of tk (tk.Function2 ...), whose invoke under any name is the lambda's
     * own. One adapter a lambda, so that Compose sees the same instance on each composition.
     */
    private static synchronized Object adapt(ComposableLambda lambda) {
        return ADAPTED.computeIfAbsent(lambda, l -> java.lang.reflect.Proxy.newProxyInstance(
                ComposableLambdaKt.class.getClassLoader(),
                new Class<?>[] {ComposableLambda.class, tk.Function2.class, tk.Function3.class, tk.Function4.class},
                (proxy, method, args) -> {
                    int arity = args == null ? 0 : args.length;
                    switch (method.getName()) {
                        case "equals": return proxy == args[0] || l.equals(args[0]);
                        case "hashCode": return l.hashCode();
                        case "toString": return l.toString();
                        default: break;
                    }
                    switch (arity) {
                        case 2: return ((kotlin.jvm.functions.Function2<Object, Object, Object>) (Object) l).invoke(args[0], args[1]);
                        case 3: return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (Object) l).invoke(args[0], args[1], args[2]);
                        case 4: return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (Object) l).invoke(args[0], args[1], args[2], args[3]);
                        default: return method.invoke(l, args);
                    }
                }));
    }
}
