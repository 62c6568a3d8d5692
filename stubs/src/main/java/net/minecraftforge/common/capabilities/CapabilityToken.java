// Stand-in for Forge's CapabilityToken: carries the capability type through an anonymous subclass.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
    protected final String getType() {
        // This stub reads the type argument by reflection; Forge's own method body is filled in by
        // a class transformer at load time.
        Type superType = getClass().getGenericSuperclass();
        if (!(superType instanceof ParameterizedType parameterized)) {
            throw new IllegalStateException("CapabilityToken must be created as an anonymous subclass with a type argument");
        }
        Type type = parameterized.getActualTypeArguments()[0];
        if (type instanceof Class<?> cls) {
            return cls.getName();
        }
        if (type instanceof ParameterizedType parameterizedType && parameterizedType.getRawType() instanceof Class<?> raw) {
            return raw.getName();
        }
        return type.getTypeName();
    }

    @Override
    public String toString() {
        return "CapabilityToken[" + getType() + "]";
    }
}
