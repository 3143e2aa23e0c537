// Stand-in for Minecraft 1.20.1's Projectile: an entity with an owner that is shot and hits things.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public Entity m_19749_() {
        return owner;
    }

    /** Sends it along (x, y, z) at the given speed, spread a little by the inaccuracy, and faces it that way. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        double spread = 0.0075 * inaccuracy;
        Vec3 motion = new Vec3(x, y, z).m_82541_()
                .add(m_9236_().f_46441_.nextGaussian() * spread, m_9236_().f_46441_.nextGaussian() * spread, m_9236_().f_46441_.nextGaussian() * spread)
                .m_82490_(velocity);
        m_20256_(motion);
        faceMovement();
        f_19859_ = m_146908_();
        f_19860_ = m_146909_();
    }

    protected void faceMovement() {
        Vec3 motion = m_20184_();
        setYRot((float) Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_)));
        setXRot((float) Math.toDegrees(Math.atan2(motion.f_82480_, Math.hypot(motion.f_82479_, motion.f_82481_))));
    }

    /** Shoots along the look of the given rotation, adding the shooter's horizontal movement. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        double y = -Math.sin(Math.toRadians(xRot + roll));
        double z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        shoot(x, y, z, velocity, inaccuracy);
        Vec3 shooterMotion = shooter.m_20184_();
        // Unlike Minecraft, which also adds the shooter's vertical motion when it is off the
        // ground.
        m_20256_(m_20184_().add(shooterMotion.f_82479_, 0, shooterMotion.f_82481_));
    }

    protected boolean m_5603_(Entity target) {
        return target.isPickable() && target.m_6084_() && !target.m_5833_() && target != owner;
    }

    protected void m_5790_(EntityHitResult hitResult) {
    }
}
