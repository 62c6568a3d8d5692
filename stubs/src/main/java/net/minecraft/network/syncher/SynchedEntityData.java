// Stand-in for Minecraft's SynchedEntityData: an entity's synced values, kept by accessor id.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();

    private final Entity entity;
    private final Map<Integer, Object> values = new LinkedHashMap<>();
    private boolean isDirty;

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    // defineId
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> entityClass, EntityDataSerializer<T> serializer) {
        synchronized (ENTITY_ID_POOL) {
            int id;
            if (ENTITY_ID_POOL.containsKey(entityClass)) {
                id = ENTITY_ID_POOL.get(entityClass) + 1;
            } else {
                int last = -1;
                Class<?> c = entityClass;
                while (c != Entity.class && c != null) {
                    c = c.getSuperclass();
                    if (ENTITY_ID_POOL.containsKey(c)) {
                        last = ENTITY_ID_POOL.get(c);
                        break;
                    }
                }
                id = last + 1;
            }
            if (id > 254) {
                throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
            }
            ENTITY_ID_POOL.put(entityClass, id);
            return serializer.m_135021_(id);
        }
    }

    // define
    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
        int id = accessor.m_135015_();
        if (this.values.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        this.values.put(id, value);
    }

    // hasItem
    public <T> boolean m_285897_(EntityDataAccessor<T> accessor) {
        return this.values.containsKey(accessor.m_135015_());
    }

    // get
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> accessor) {
        int id = accessor.m_135015_();
        if (!this.values.containsKey(id)) {
            throw new IllegalArgumentException("Could not find data value for id " + id + " on " + this.entity);
        }
        return (T) this.values.get(id);
    }

    // set
    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
        T old = this.m_135370_(accessor);
        if (!java.util.Objects.equals(old, value)) {
            // Unlike Minecraft, the entity is not notified of the change and no per-value dirty
            // mark is kept; only the one flag read by m_135352_ is set.
            this.values.put(accessor.m_135015_(), value);
            this.isDirty = true;
        }
    }

    // isDirty
    public boolean m_135352_() {
        return this.isDirty;
    }
}
