package net.TALRILIX.COMAXUSOS;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Finds the nearest living entity whose box is crossed by the segment from origin to origin plus
 * direction scaled by range. It returns that entity, the hit point and the distance, or null when
 * nothing is crossed. The five-argument form leaves one entity out; the four-argument form passes
 * null as the excluded entity.
 */
public class RayCastComax {

    public final Vec3 hitPos;

    public final float distancia;

    public final Entity entity;

    public RayCastComax(Vec3 hitPos, float distancia, Entity entity) {

        this.hitPos = hitPos;

        this.distancia = distancia;

        this.entity = entity;
    }

    // =====================================================
    // RAYCAST SOLO ENTIDADES
    // =====================================================

    public static RayCastComax raycastEntities(

            Level level,

            Vec3 origin,

            Vec3 direction,

            float range,

            Entity exclude) {

        Vec3 dir = direction.m_82541_();

        Vec3 end = origin.m_82549_(dir.m_82490_(range));

        // The candidate box spans origin to end and is grown by 2 on each side, so entities that
        // stick into the segment from just outside its bounds are still tested.
        AABB search = new AABB(origin,end).m_82400_(2);

        Entity closestEntity = null;

        Vec3 closestHitPos = null;

        // Starting at range means a hit is kept only if its distance is strictly below range.
        double closestDistance = range;

        List<Entity> entities =

                level.m_6249_(

                        exclude,

                        search,

                        e ->

                                e != exclude &&

                                        e.m_6087_() &&

                                        e instanceof LivingEntity
                );

        for (Entity entity : entities) {

            Optional<Vec3> hit =

                    entity.m_20191_()

                            .m_82371_(origin,end);

            if (hit.isPresent()) {

                double dist =

                        origin.m_82554_(hit.get());

                // The strict comparison keeps the nearest hit no matter the list order. For
                // example, with range 10 and hits at 6 and then 3, the 6 lowers the bound to 6 and
                // the 3 then replaces it. In the reverse order, the 6 is not below 3 and is
                // dropped.
                if (dist < closestDistance) {

                    closestDistance = dist;

                    closestEntity = entity;

                    closestHitPos = hit.get();
                }
            }
        }

        // Callers must check for null, which means no qualifying entity was crossed.
        if (closestEntity == null) {

            return null;
        }

        return new RayCastComax(

                closestHitPos,

                (float) closestDistance,

                closestEntity
        );
    }

    public static RayCastComax raycastEntities(

            Level level,

            Vec3 origin,

            Vec3 direction,

            float range) {

        return raycastEntities(

                level,

                origin,

                direction,

                range,

                null
        );
    }
}
