/*
 * Reworks each tick of MythicalBeastAmberEffectOnEffectActiveTickProcedure.execute for players.
 * Three redirects cancel one addEffect, one setItemInHand and every giveItemToPlayer call of the
 * original body. An injection at its end applies a MobEffects.f_19611_ instance plus speed, jump
 * boost and double-jump effects through server commands, then runs the six-eyes tick procedure.
 * Speed and double-jump amplifiers grow by one with the permaSpeed and extraDoubleJump tags.
 */
package arai.jjkaddon.mixin;

import arai.jjkaddon.capabilities.data.JujutsuData;

import net.mcreator.jujutsucraft.procedures.MythicalBeastAmberEffectOnEffectActiveTickProcedure;
import net.mcreator.jujutsucraft.procedures.SixEyesOnEffectActiveTickProcedure;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = MythicalBeastAmberEffectOnEffectActiveTickProcedure.class)
public class KashimoOverlay {
    @Inject(
            at = @At("TAIL"),
            method = "execute",
            remap = false
    )
    private static void addOverlayAndEffectsOnTick(LevelAccessor world, Entity entity, CallbackInfo ci) {
        // The cast assumes execute is only reached for living entities; any other Entity throws
        // ClassCastException here.
        LivingEntity _entity = (LivingEntity) entity;
        if(_entity instanceof Player player) {
            JujutsuData.get(player);

            // Example: base amplifiers are 4 for speed and 2 for double jump, so a player with
            // both tags gets 5 and 3.
            int speed = 4;
            int jump = 2;
            if(player.m_19880_().contains("permaSpeed"))
                speed++;
            if(player.m_19880_().contains("extraDoubleJump"))
                jump++;

            // Effects and commands are applied only when m_20096_() is true and m_20194_() is
            // non-null; otherwise the tick only runs the six-eyes procedure below.
            if (entity.m_20096_()) {
                if (_entity.m_20194_() != null) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 219, 1, false, false));
                    // Each command runs with the player as source at permission level 4 and gives
                    // an infinite effect at the built amplifier with particles hidden.
                    _entity.m_20194_().m_129892_().m_230957_(
                            new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(),
                                    _entity.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _entity.m_7755_().getString(), _entity.m_5446_(),
                                    _entity.m_9236_().m_7654_(), _entity), "effect give @s minecraft:speed infinite " + speed + " true");

                    // Jump boost always goes out at amplifier 4, independent of the tags.
                    _entity.m_20194_().m_129892_().m_230957_(
                            new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(),
                            _entity.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _entity.m_7755_().getString(), _entity.m_5446_(),
                            _entity.m_9236_().m_7654_(), _entity), "effect give @s minecraft:jump_boost infinite 4 true");
                    _entity.m_20194_().m_129892_().m_230957_(
                            new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(),
                                    _entity.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _entity.m_7755_().getString(), _entity.m_5446_(),
                                    _entity.m_9236_().m_7654_(), _entity), "effect give @s jujutsucraft:double_jump_effect infinite "+ jump +" true");
                }
            }

            // This runs on every player tick of this effect, on ground or not, and passes the
            // entity's m_20185_, m_20186_ and m_20189_ values as coordinates.
            SixEyesOnEffectActiveTickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
        }
    }

    // suppresses the original effect, item and inventory changes of the tick procedure
    @Redirect(
            method = "execute",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;addEffect(" +
                "Lnet/minecraft/world/effect/MobEffectInstance;)Z", ordinal = 2
            )
    )
    private static boolean skipThirdAddEffect(LivingEntity instance, MobEffectInstance pEffectInstance) {
        // Returning false reports the third addEffect of execute as not applied, and the instance
        // execute built is dropped.
        return false;
    }
    /**
     * Only the first setItemInHand call of execute is cancelled; any later ones still run.
     */
    @Redirect(
            method = "execute",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;" +
                "setItemInHand(Lnet/minecraft/world/InteractionHand;Lnet/minecraft/world/item/ItemStack;)V", ordinal = 0)
    )
    private static void skipSetItemInHand(LivingEntity instance, InteractionHand pHand, ItemStack pItemStack) {

    }

    /**
     * With no ordinal, every giveItemToPlayer call in execute is cancelled. Remap is off because
     * the target is a Forge method.
     */
    @Redirect(
            method = "execute",
            at = @At(value = "INVOKE", target = "Lnet/minecraftforge/items/" +
                "ItemHandlerHelper;giveItemToPlayer(Lnet/minecraft/world/entity/" +
                "player/Player;Lnet/minecraft/world/item/ItemStack;)V"),
            remap = false
    )
    private static void skipGiveItemToPlayer(Player player, ItemStack stack) {

    }
}
