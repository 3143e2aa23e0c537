// Stand-in for Minecraft 1.20.1's Level: its entities, its blocks by position, and the sounds and particles played in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final DamageSources damageSources = new DamageSources();
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
        return entities.stream().filter(entity -> entity != except && !entity.isRemoved() && entity.m_20191_().intersects(box) && filter.test(entity)).toList();
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6249_(null, box, type::isInstance).stream().map(type::cast).toList();
    }

    /** Ticks every entity in the level, then forgets the removed ones. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.m_8119_();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public void m_6269_(@Nullable Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(sound);
    }

    /** Shows a particle to this client; a server level shows none, as particles reach players only when sent. */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        if (f_46443_) {
            particles.add(particle);
        }
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public void setBlock(BlockPos pos, BlockState state) {
        // Only stores the state: unlike Minecraft's setBlock, no neighbour updates, block entities
        // or client sync happen here.
        blocks.put(pos, state);
    }

    /** Breaks the block, dropping its item if asked; false if there was only air. */
    public boolean destroyBlock(BlockPos pos, boolean drop) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) {
            return false;
        }
        blocks.remove(pos);
        // Drops exactly one of the block's own item, where Minecraft rolls the block's loot table;
        // no break particles or sound are played here either.
        ItemStack item = new ItemStack(state.getBlock());
        if (drop && !item.isEmpty()) {
            m_7967_(new net.minecraft.world.entity.item.ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, item));
        }
        return true;
    }

    /** The first block that stops motion on the segment from start to end, with the face the segment enters; a miss if none. */
    public BlockHitResult clip(Vec3 start, Vec3 end) {
        // Unlike Minecraft's clip, this takes no ClipContext, ignores fluids, treats any colliding
        // block as a full cube, never tests the block holding start, and reports a miss facing UP
        // where Minecraft uses the direction nearest start minus end.
        double[] from = {start.f_82479_, start.f_82480_, start.f_82481_};
        double[] delta = {end.f_82479_ - from[0], end.f_82480_ - from[1], end.f_82481_ - from[2]};
        int[] cell = new int[3];
        int[] step = new int[3];
        double[] next = new double[3];
        double[] per = new double[3];
        for (int axis = 0; axis < 3; axis++) {
            cell[axis] = (int) Math.floor(from[axis]);
            step[axis] = (int) Math.signum(delta[axis]);
            per[axis] = step[axis] == 0 ? Double.MAX_VALUE : 1 / Math.abs(delta[axis]);
            double toBorder = step[axis] > 0 ? cell[axis] + 1 - from[axis] : from[axis] - cell[axis];
            next[axis] = step[axis] == 0 ? Double.MAX_VALUE : toBorder * per[axis];
        }
        Direction[][] entered = {{Direction.EAST, null, Direction.WEST}, {Direction.UP, null, Direction.DOWN}, {Direction.SOUTH, null, Direction.NORTH}};
        while (true) {
            int axis = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            double t = next[axis];
            if (t > 1) {
                return new BlockHitResult(end, Direction.UP, BlockPos.containing(end.f_82479_, end.f_82480_, end.f_82481_), true);
            }
            cell[axis] += step[axis];
            next[axis] += per[axis];
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            if (getBlockState(pos).blocksMotion()) {
                return new BlockHitResult(start.add(delta[0] * t, delta[1] * t, delta[2] * t), entered[axis][step[axis] + 1], pos, false);
            }
        }
    }
}
