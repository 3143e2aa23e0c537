// Stand-in for Minecraft 1.20.1's AbstractArrow: arrow flight, sticking in blocks, pickup and despawn.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    private static final EntityDataAccessor<Byte> ID_NO_PHYSICS = SynchedEntityData.m_135353_(AbstractArrow.class, EntityDataSerializers.f_135027_);
    /** Ticks in the ground after which an arrow despawns. */
    private static final int DESPAWN_TICKS = 1200;

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }

    public boolean f_36703_;
    protected int f_36704_;
    public Pickup f_36705_ = Pickup.DISALLOWED;
    private int life;
    @Nullable
    private BlockPos stuckIn;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_20343_(shooter.m_20185_(), shooter.m_146892_().f_82480_ - 0.1, shooter.m_20189_());
        setOwner(shooter);
        if (shooter instanceof Player) {
            f_36705_ = Pickup.ALLOWED;
        }
    }

    @Override
    protected void m_8097_() {
        f_19804_.m_135372_(ID_NO_PHYSICS, (byte) 0);
    }

    public void m_36790_(boolean noPhysics) {
        f_19804_.m_135381_(ID_NO_PHYSICS, (byte) (noPhysics ? 1 : 0));
    }

    public boolean m_36797_() {
        return f_19804_.m_135370_(ID_NO_PHYSICS) != 0;
    }

    /** Flies by its velocity with drag and, unless without physics, gravity; stops in the first solid block or hits the first entity on its way. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        boolean noPhysics = m_36797_();
        if (f_36703_ && !noPhysics && stuckIn != null && m_9236_().getBlockState(stuckIn).blocksMotion()) {
            if (!m_9236_().f_46443_) {
                m_6901_();
            }
            f_36704_++;
            return;
        }
        f_36703_ = false;
        f_36704_ = 0;
        Vec3 start = m_20182_();
        Vec3 end = start.m_82549_(m_20184_());
        if (!noPhysics) {
            BlockHitResult blockHit = m_9236_().clip(start, end);
            if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
                end = blockHit.getLocation();
            }
            EntityHitResult entityHit = m_6351_(start, end);
            if (entityHit != null) {
                // The hit goes to Projectile's empty handler here; Minecraft's arrow deals damage
                // there, scaled by its speed.
                m_5790_(entityHit);
            } else if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
                onHitBlock(blockHit);
                return;
            }
        }
        Vec3 motion = m_20184_();
        m_20343_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        // Water gives no extra slowdown here; Minecraft slows an arrow much more in water.
        m_20256_(noPhysics ? motion.m_82490_(0.99) : motion.m_82490_(0.99).add(0, -0.05, 0));
        if (motion.m_82553_() > 0) {
            faceMovement();
        }
    }

    protected void onHitBlock(BlockHitResult hit) {
        Vec3 back = m_20184_().m_82541_().m_82490_(0.05);
        m_20343_(hit.getLocation().f_82479_ - back.f_82479_, hit.getLocation().f_82480_ - back.f_82480_, hit.getLocation().f_82481_ - back.f_82481_);
        m_20256_(Vec3.f_82478_);
        stuckIn = hit.getBlockPos();
        f_36703_ = true;
        m_5496_(m_7239_(), 1.0F, 1.0F);
    }

    @Nullable
    protected EntityHitResult m_6351_(Vec3 start, Vec3 end) {
        return ProjectileUtil.m_37304_(m_9236_(), this, start, end, m_20191_().m_82369_(m_20184_()).m_82400_(1.0), this::m_5603_);
    }

    protected abstract ItemStack m_7941_();

    protected abstract SoundEvent m_7239_();

    protected void m_6901_() {
        if (++life >= DESPAWN_TICKS) {
            m_146870_();
        }
    }

    /** A player touching an arrow that is in the ground or without physics picks it up when it may. */
    @Override
    public void m_6123_(Player player) {
        // Pickup happens at once here; Minecraft also waits for the arrow's landing shake to end.
        if (!m_9236_().f_46443_ && (f_36703_ || m_36797_()) && tryPickup(player)) {
            m_146870_();
        }
    }

    protected boolean tryPickup(Player player) {
        return switch (f_36705_) {
            case ALLOWED -> player.m_150109_().add(m_7941_());
            case CREATIVE_ONLY -> player.m_150110_().f_35937_;
            default -> false;
        };
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        // Only life, inGround and pickup are kept here; Minecraft also saves damage, crit, shake
        // and the block it is stuck in.
        life = tag.getInt("life");
        f_36703_ = tag.m_128471_("inGround");
        // An unknown pickup byte throws here; Minecraft falls back to DISALLOWED.
        f_36705_ = Pickup.values()[tag.getByte("pickup")];
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.putInt("life", life);
        tag.m_128379_("inGround", f_36703_);
        tag.m_128344_("pickup", (byte) f_36705_.ordinal());
    }
}
