/*
 * Implements a thrown spear as an AbstractArrow that keeps the thrown stack, its damage and two
 * byte values, loyalty and piercing, taken from the stack. Each tick a loyal spear that has dealt
 * damage either drops its stack and ends for an unacceptable owner or steers back toward the
 * owner. Entity hits deal damage, apply fire and enchantment hooks and record each target; once
 * more targets than the piercing value are hit, dealtDamage is set and m_6351_ stops reporting
 * entity hits. The stack and dealtDamage are saved, while loyalty and piercing are recomputed from
 * the stack on load.
 */
package net.evlevo.ttt.entity;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.evlevo.ttt.init.ModEntities;
import net.evlevo.ttt.init.ModItems;
import net.evlevo.ttt.item.SpearItem;

import org.jetbrains.annotations.NotNull;

public class ThrownSpearEntity extends AbstractArrow {
    private static final EntityDataAccessor<Byte> ID_LOYALTY = 
        SynchedEntityData.m_135353_(ThrownSpearEntity.class, EntityDataSerializers.f_135027_);
    private static final EntityDataAccessor<Byte> ID_PIERCING = 
        SynchedEntityData.m_135353_(ThrownSpearEntity.class, EntityDataSerializers.f_135027_);
    
    /**
     * Stack used for hits, m_7941_ and saving; getSpearItem reads the separate ITEM_STACK entity
     * data value instead.
     */
    private ItemStack spearItem;
    /**
     * Set from SpearItem.getThrownDamageWithEnchantments or 4.0; after the level-only constructor
     * it stays 0 until setDamage or a load with a SpearItem tag sets it.
     */
    private float damage;
    /**
     * Once true, m_6351_ reports no entity hits and, with positive loyalty, the return branch in
     * m_8119_ can start.
     */
    private boolean dealtDamage;
    /**
     * Counts ticks spent returning; the return sound plays only while it is 0.
     */
    public int clientSideReturnSpearTickCount;
    /**
     * Not restored by m_7378_, so after loading it starts empty and earlier targets can be hit
     * again.
     */
    private final Set<Entity> piercedEntities = new HashSet<>();

    private static final EntityDataAccessor<ItemStack> ITEM_STACK = 
        SynchedEntityData.m_135353_(ThrownSpearEntity.class, EntityDataSerializers.f_135033_);

    public ThrownSpearEntity(EntityType<? extends ThrownSpearEntity> entityType, Level level) {
        super(entityType, level);
        // Gives spearItem and ITEM_STACK a wooden spear before any load replaces them.
        this.spearItem = new ItemStack(ModItems.WOODEN_SPEAR.get());
        this.f_19804_.m_135381_(ITEM_STACK, spearItem);
        this.f_36705_ = Pickup.ALLOWED;
    }

    public ThrownSpearEntity(Level level, LivingEntity shooter, ItemStack spearItem) {
        super(ModEntities.THROWN_SPEAR.get(), shooter, level);
        this.spearItem = spearItem.m_41777_();
        this.f_19804_.m_135381_(ITEM_STACK, spearItem.m_41777_());
        if (spearItem.m_41720_() instanceof SpearItem spear) {
            this.damage = spear.getThrownDamageWithEnchantments(spearItem);
        } else {
            this.damage = 4.0F; // Default fallback
        }
        this.f_36705_ = Pickup.ALLOWED;
        
        // The (byte) casts wrap values above 127 to negatives, which the loyalty > 0 checks and
        // the piercing comparison in m_5790_ treat as zero or less.
        this.f_19804_.m_135381_(ID_LOYALTY, (byte)EnchantmentHelper.m_44928_(spearItem));
        this.f_19804_.m_135381_(ID_PIERCING, (byte)SpearItem.SpearEnchantmentHelper.getPiercing(spearItem));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The constructors and m_7378_ overwrite these defaults with m_135381_.
        this.f_19804_.m_135372_(ID_LOYALTY, (byte)0);
        this.f_19804_.m_135372_(ID_PIERCING, (byte)0);
        this.f_19804_.m_135372_(ITEM_STACK, new ItemStack(ModItems.WOODEN_SPEAR.get()));
    }

    public ItemStack getSpearItem() {
        return this.f_19804_.m_135370_(ITEM_STACK);
    }

    @Override
    public void m_8119_() {
        int loyalty = this.f_19804_.m_135370_(ID_LOYALTY);
        
        // This branch sets dealtDamage, so the return block below already runs on the same tick.
        if (loyalty > 0 && this.f_36703_) {
            this.dealtDamage = true;
            this.f_36703_ = false;
            this.m_36790_(true);
            this.m_20256_(Vec3.f_82478_);
        }

        // f_36704_ above 4, for example 5, also counts as dealt damage, so a loyal spear starts
        // returning.
        if (this.f_36704_ > 4) {
            this.dealtDamage = true;
        }

        Entity owner = this.m_19749_();
        if (loyalty > 0 && (this.dealtDamage || this.m_36797_()) && owner != null) {
            if (!this.isAcceptibleReturnOwner()) {
                // Only off the client and with pickup ALLOWED is the stack from m_7941_ passed to
                // m_5552_; m_146870_ then runs on both sides.
                if (!this.m_9236_().f_46443_ && this.f_36705_ == Pickup.ALLOWED) {
                    this.m_5552_(this.m_7941_(), 0.1F);
                }
                this.m_146870_();
            } else {
                this.m_36790_(true);
                Vec3 vec3 = owner.m_146892_().m_82546_(this.m_20182_());
                double distance = vec3.m_82553_();
                
                // For loyalty 3 at distance 10 the factor min(2.0, 1.0) is 1, so returnSpeed is
                // 0.15; at distance 2 it is 0.05*3*0.4 = 0.06. yOffset at distance 10 is
                // 10*0.0008*3 = 0.024 and reaches the 0.1 cap near distance 41.7.
                double returnSpeed = 0.05D * loyalty * Math.min(distance * 0.2D, 1.0D);
                double yOffset = Math.min(distance * 0.0008D * loyalty, 0.1D);
                
                this.m_20343_(this.m_20185_(), this.m_20186_() + vec3.f_82480_ * yOffset, this.m_20189_());
                if (this.m_9236_().f_46443_) {
                    this.f_19791_ = this.m_20186_();
                }
                
                // Keeps 0.95 of the current motion and adds vec3's m_82541_ scaled by returnSpeed.
                this.m_20256_(this.m_20184_().m_82490_(0.95D)
                    .m_82549_(vec3.m_82541_().m_82490_(returnSpeed)));
                
                if (this.clientSideReturnSpearTickCount == 0) {
                    this.m_5496_(SoundEvents.f_12516_, 10.0F, 1.0F);
                }
                ++this.clientSideReturnSpearTickCount;
            }
        }

        // The superclass tick runs after the return adjustments, so it works with the motion set
        // above.
        super.m_8119_();
    }

    /**
     * False for a null owner or when m_6084_ fails; a ServerPlayer owner also needs m_5833_ to be
     * false, while any other owner passes.
     */
    private boolean isAcceptibleReturnOwner() {
        Entity entity = this.m_19749_();
        if (entity != null && entity.m_6084_()) {
            return !(entity instanceof ServerPlayer) || !entity.m_5833_();
        }
        return false;
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        Entity target = hitResult.m_82443_();
        // A target already in piercedEntities is ignored entirely, so a repeat hit on the same
        // entity does nothing.
        if (this.piercedEntities.contains(target)) return;
        if (this.spearItem == null) this.spearItem = new ItemStack(ModItems.WOODEN_SPEAR.get());
        
        Entity owner = this.m_19749_();
        DamageSource damagesource;
        
        // Player owners use m_269075_ and other living owners m_269333_; otherwise m_269390_ gets
        // the owner, or this spear when the owner is null.
        if (owner instanceof LivingEntity livingOwner) {
            damagesource = owner instanceof Player player
                ? owner.m_269291_().m_269075_(player)
                : owner.m_269291_().m_269333_(livingOwner);
        } else {
            damagesource = this.m_269291_().m_269390_(this, 
                Objects.requireNonNullElse(owner, this));
        }
    
        // The level is multiplied by 4 before m_20254_, so level 2 passes 8; this runs before
        // m_6469_ and whether or not damage lands.
        int fireAspectLevel = this.spearItem.getEnchantmentLevel(Enchantments.f_44981_);
        if (fireAspectLevel > 0) {
            target.m_20254_(fireAspectLevel * 4);
        }
    
        boolean wasHurt = target.m_6469_(damagesource, this.damage);
        
        if (wasHurt) {
            // Both enchantment hooks run only when the hit landed and both target and owner are
            // living.
            if (target instanceof LivingEntity livingTarget && owner instanceof LivingEntity livingOwner) {
                EnchantmentHelper.m_44823_(livingTarget, owner);
                EnchantmentHelper.m_44896_(livingOwner, livingTarget);
            }
            
            if (!this.m_9236_().f_46443_ && target instanceof LivingEntity) {
                int sharpnessLevel = this.spearItem.getEnchantmentLevel(Enchantments.f_44977_);
                // On the server the particle count is 3 plus 2 per level, so level 3 gives 9,
                // placed at half the target's m_20206_ above its m_20186_.
                if (sharpnessLevel > 0) {
                    ((ServerLevel)this.m_9236_()).m_8767_(ParticleTypes.f_123808_,
                        target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5D, target.m_20189_(),
                        3 + sharpnessLevel * 2, 0.3D, 0.3D, 0.3D, 0.0D);
                }
            }
        }
    
        // Recorded even when wasHurt is false, so a hit that deals no damage still uses up a
        // piercing slot.
        this.piercedEntities.add(target);
        
        int piercingLevel = this.f_19804_.m_135370_(ID_PIERCING);
        // With piercing 2 the first two targets leave size 1 and 2 and keep 0.8 of the motion; the
        // third makes size 3, so the motion goes through m_82542_ with -0.05 on each axis and
        // dealtDamage is set. With piercing 0 the first hit already takes the else branch.
        if (this.piercedEntities.size() <= piercingLevel) {
            this.m_20256_(this.m_20184_().m_82490_(0.8D));
        } else {
            this.m_20256_(this.m_20184_().m_82542_(-0.05D, -0.05D, -0.05D));
            if (owner instanceof Player player) {
                // Only Player owners call m_41622_ on spearItem, the stack that m_7941_ and
                // m_7380_ later use.
                this.spearItem.m_41622_(1, player, user -> user.m_21190_(player.m_7655_()));
            }
            this.dealtDamage = true;
        }
    }

    @Nullable
    @Override
    protected EntityHitResult m_6351_(@NotNull Vec3 startVec, @NotNull Vec3 endVec) {
        if (this.dealtDamage) return null;
        
        EntityHitResult entityHit = ProjectileUtil.m_37304_(this.m_9236_(), this, 
            startVec, endVec, 
            this.m_20191_().m_82369_(this.m_20184_())
                .m_82400_(1.0D),
            (entity) -> this.m_5603_(entity));
                
        // If the nearest result is an already pierced entity, the search runs again with pierced
        // entities filtered out, so an entity behind it can still be found; that second search may
        // return null.
        return entityHit != null ? 
            (this.piercedEntities.contains(entityHit.m_82443_()) ? 
                ProjectileUtil.m_37304_(this.m_9236_(), this,
                    startVec, endVec,
                    this.m_20191_().m_82369_(this.m_20184_())
                        .m_82400_(1.0D),
                    entity -> this.m_5603_(entity) && 
                        !this.piercedEntities.contains(entity)) : 
                entityHit) :
            null;
    }

    @Override
    protected @NotNull ItemStack m_7941_() {
        // Hands out m_41777_ of spearItem rather than the field itself.
        return this.spearItem.m_41777_();
    }

    @Override
    protected @NotNull SoundEvent m_7239_() {
        return SoundEvents.f_12515_;
    }

    // Loyal spears that can be picked up never despawn
    @Override
    protected void m_6901_() {
        int loyalty = this.f_19804_.m_135370_(ID_LOYALTY);
        if (this.f_36705_ != Pickup.ALLOWED || loyalty <= 0) {
            super.m_6901_();
        }
    }

    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        // Type 10 is the NBT compound tag id; without such a tag spearItem and damage keep their
        // current values.
        if (tag.m_128425_("SpearItem", 10)) {
            this.spearItem = ItemStack.m_41712_(tag.m_128469_("SpearItem"));
            this.f_19804_.m_135381_(ITEM_STACK, this.spearItem.m_41777_());
            // Update base damage when loading from save
            if (this.spearItem.m_41720_() instanceof SpearItem spear) {
                this.damage = spear.getThrownDamageWithEnchantments(this.spearItem);
            } else {
                this.damage = 4.0F;
            }
        }
        this.dealtDamage = tag.m_128471_("DealtDamage");
        // Loyalty and piercing are recomputed from spearItem rather than read from the tag, so
        // they follow whatever stack was loaded.
        this.f_19804_.m_135381_(ID_LOYALTY, (byte)EnchantmentHelper.m_44928_(this.spearItem));
        this.f_19804_.m_135381_(ID_PIERCING, (byte)SpearItem.SpearEnchantmentHelper.getPiercing(this.spearItem));
    }

    @Override
    public void m_7380_(@NotNull CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128365_("SpearItem", this.spearItem.m_41739_(new CompoundTag()));
        tag.m_128379_("DealtDamage", this.dealtDamage);
        tag.m_128344_("PiercedEntityCount", (byte)this.piercedEntities.size());
    }

    public void setDamage(float thrownDamage) {
        // A later m_7378_ with a SpearItem tag recomputes damage and replaces this value.
        this.damage = thrownDamage;
    }
}
