/*
 * Calls each mixin's static handler directly by reflection, passing the arguments its injection
 * point would supply, and checks the game state it leaves. The shared fixtures are one server
 * level whose command runner records the commands it runs, a reusable CallbackInfo, and a
 * registered jujutsucraft:start_animation damage type. Helpers build tagged players, add effects,
 * set up animation attributes, and collect the commands run since the last check, so each test
 * reads only its own effects. Queued work advances one tick per JujutsucraftMod.tick call.
 */
package arai.jjkaddon;

import static net.mcreator.jujutsucraft.init.JujutsucraftModAttributes.*;
import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import arai.jjkaddon.mixin.*;
import com.llamalad7.mixinextras.sugar.ref.*;
import java.lang.reflect.*;
import java.util.*;
import net.mcreator.jujutsucraft.*;
import net.mcreator.jujutsucraft.init.*;
import net.mcreator.jujutsucraft.network.*;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables.PlayerVariables;
import net.mcreator.jujutsucraft.procedures.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import noppes.npcs.entity.*;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.*;

/** Each mixin's handler, called with what its injection point would pass. */
class MixinTest {
    static final ServerLevel LEVEL = new ServerLevel(new MinecraftServer());
    static final Commands COMMANDS = LEVEL.m_7654_().m_129892_();
    static final CallbackInfo CI = new CallbackInfo("execute", false);
    /**
     * Handlers that damage an entity with this type need it in the level's damage type registry,
     * which the static block fills.
     */
    static final ResourceKey<DamageType> START_ANIMATION = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft:start_animation"));

    static {
        Registry<DamageType> damageTypes = new Registry<>();
        damageTypes.entries.put(START_ANIMATION, new DamageType());
        LEVEL.m_9598_().registries.put(Registries.f_268580_, damageTypes);
    }

    /**
     * A mutable holder implementing the MixinExtras local ref interface, so a test can pass a
     * value in and read back what the handler set.
     */
    static class BooleanRef implements LocalBooleanRef {
        boolean value;
        BooleanRef(boolean value) { this.value = value; }
        public boolean get() { return value; }
        public void set(boolean value) { this.value = value; }
    }

    static class DoubleRef implements LocalDoubleRef {
        double value;
        DoubleRef(double value) { this.value = value; }
        public double get() { return value; }
        public void set(double value) { this.value = value; }
    }

    static Object call(Class<?> mixin, String handler, Object... args) throws Throwable {
        // Takes the first declared method with the given name, so handler names must be unique
        // within a mixin, since the order among overloads is not defined. The null receiver below
        // means the handler must be static.
        Method method = Arrays.stream(mixin.getDeclaredMethods()).filter(m -> m.getName().equals(handler)).findFirst().orElseThrow();
        method.setAccessible(true);
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause lets assertions see the handler's own exception type and
            // message rather than the reflection wrapper.
            throw e.getCause();
        }
    }

    static Player player(String... tags) {
        Player player = new Player(LEVEL);
        // The tags go into the set the handlers test, and the tests tell tagged from untagged
        // players by whether that set is empty.
        player.m_19880_().addAll(List.of(tags));
        return player;
    }

    static List<String> commandsRun() {
        List<String> run = COMMANDS.performed.stream().map(Commands.Performed::command).toList();
        // Clearing after reading makes each call return only the commands run since the previous
        // call.
        COMMANDS.performed.clear();
        return run;
    }

    static LivingEntity withEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
        // The two false flags make the effect neither ambient nor visible, matching the instances
        // the assertions compare against.
        entity.m_7292_(new MobEffectInstance(effect, duration, amplifier, false, false));
        return entity;
    }

    static <T extends LivingEntity> T animated(T entity, double skill) {
        // Both animation attributes get fresh instances so handlers can set their base value. The
        // skill and cnt5 entries are the values the animation handler copies.
        entity.m_21204_().instances.put(ANIMATION_1.get(), new AttributeInstance());
        entity.m_21204_().instances.put(ANIMATION_2.get(), new AttributeInstance());
        entity.getPersistentData().m_128347_("skill", skill);
        entity.getPersistentData().m_128347_("cnt5", 2);
        return entity;
    }

    @Test
    void animationCnpcCopiesSkillAndDamagesNpcOnce() throws Throwable {
        EntityCustomNpc npc = animated(new EntityCustomNpc(LEVEL), 7);
        // An NPC with skill 7 gets ANIMATION_1 set to 7 and ANIMATION_2 set to cnt5's 2. It also
        // takes exactly one hit of the start_animation damage type.
        call(AnimationCNPC.class, "addNpcAnimations", LEVEL, npc, CI);
        assertEquals(7, npc.m_21051_(ANIMATION_1.get()).m_22115_());
        assertEquals(2, npc.m_21051_(ANIMATION_2.get()).m_22115_());
        assertEquals(1, npc.damageTaken);
        assertEquals(START_ANIMATION, npc.lastDamageSource.type().key());

        // Skill 0 means no animation and so no damage. A plain LivingEntity is skipped entirely,
        // leaving its attribute at 0.
        EntityCustomNpc idle = animated(new EntityCustomNpc(LEVEL), 0);
        call(AnimationCNPC.class, "addNpcAnimations", LEVEL, idle, CI);
        assertEquals(0, idle.damageTaken);
        LivingEntity other = animated(new LivingEntity(LEVEL), 7);
        call(AnimationCNPC.class, "addNpcAnimations", LEVEL, other, CI);
        assertEquals(0, other.m_21051_(ANIMATION_1.get()).m_22115_());
        assertEquals(0, other.damageTaken);
    }

    @Test
    void costReductionLowersTaggedPlayersCost() throws Throwable {
        for (Player player : List.of(player("movesCostLess"), player())) {
            PlayerVariables vars = new PlayerVariables();
            vars.PlayerSelectCurseTechniqueCost = 100;
            // A cost of 100 becomes 85, 15 percent off, for a movesCostLess player and stays 100
            // for an untagged one.
            call(CostReduction.class, "reduceTechniqueCost", player, false, false, 0.0, 0.0, 0.0, "", CI, vars, 100.0);
            assertEquals(player.m_19880_().isEmpty() ? 100 : 85, vars.PlayerSelectCurseTechniqueCost, 1e-9);
        }
    }

    @Test
    void dismantleNpcFixFollowsTheNpcFlag() throws Throwable {
        EntityCustomNpc npc = new EntityCustomNpc(LEVEL);
        npc.getPersistentData().m_128347_("canUseWorldCuttingSlash", 1);
        BooleanRef canUseWorld = new BooleanRef(false);
        // An NPC with canUseWorldCuttingSlash set to 1 gets the flag turned on and
        // MobEffects.f_19597_ for 10 ticks at amplifier 9.
        call(DismantleNPCFix.class, "jjk$afterCanUseWorldSet", LEVEL, 0.0, 0.0, 0.0, npc, CI, canUseWorld);
        assertTrue(canUseWorld.value);
        assertEquals(new MobEffectInstance(MobEffects.f_19597_, 10, 9, false, false), npc.m_21124_(MobEffects.f_19597_));

        EntityCustomNpc plain = new EntityCustomNpc(LEVEL);
        canUseWorld.value = true;
        // Without the persistent flag the NPC's local is forced to false and no effect is added. A
        // player's local is left as it was.
        call(DismantleNPCFix.class, "jjk$afterCanUseWorldSet", LEVEL, 0.0, 0.0, 0.0, plain, CI, canUseWorld);
        assertFalse(canUseWorld.value || plain.m_21023_(MobEffects.f_19597_));
        canUseWorld.value = true;
        call(DismantleNPCFix.class, "jjk$afterCanUseWorldSet", LEVEL, 0.0, 0.0, 0.0, player(), CI, canUseWorld);
        assertTrue(canUseWorld.value);
    }

    @Test
    void domainBreakTimeStacksFatigueOneTickLater() throws Throwable {
        LivingEntity entity = withEffect(new LivingEntity(LEVEL), FATIGUE.get(), 200, 0);
        boolean[] originalRan = {false};
        // The handler replaces the scheduled original, so nothing lands at once. After one tick
        // UNSTABLE runs for 600 ticks and FATIGUE grows by 600, from 200 to 800, and the original
        // runnable never runs, even after 20 more ticks.
        call(DomainBreakTime.class, "queueUnstableAndFatigue", 20, (Runnable) () -> originalRan[0] = true, LEVEL, 0.0, 0.0, 0.0, entity);
        assertFalse(entity.m_21023_(UNSTABLE.get()));
        JujutsucraftMod.tick();
        assertEquals(600, entity.m_21124_(UNSTABLE.get()).m_19557_());
        assertEquals(800, entity.m_21124_(FATIGUE.get()).m_19557_());
        for (int tick = 0; tick < 20; tick++) JujutsucraftMod.tick();
        assertFalse(originalRan[0]);
    }

    @Test
    void fasterDomainStoresTwoStepsForTaggedPlayers() throws Throwable {
        for (Player player : List.of(player("fasterDomain"), player())) {
            player.getPersistentData().m_128347_("cnt3", 10);
            // The original stores 11 after 10. A fasterDomain player gets 12, two steps, while an
            // untagged player keeps the original 11.
            call(FasterDomain.class, "putBarrierCounter", player.getPersistentData(), "cnt3", 11.0, LEVEL, 0.0, 0.0, 0.0, player);
            assertEquals(player.m_19880_().isEmpty() ? 11 : 12, player.getPersistentData().m_128459_("cnt3"));
        }
    }

    @Test
    void hakariZoneLastsAsLongAsJackpotKeepingAmplifier() throws Throwable {
        LivingEntity player = withEffect(player(), JACKPOT.get(), 400, 0);
        // ZONE takes JACKPOT's 400-tick duration. With no ZONE yet the amplifier is 1, and an
        // existing ZONE at amplifier 3 keeps 3 while its 20 ticks become 400.
        call(HakariZone.class, "addInitialEffects", LEVEL, player, CI);
        assertEquals(new MobEffectInstance(ZONE.get(), 400, 1, false, false), player.m_21124_(ZONE.get()));
        call(HakariZone.class, "addInitialEffects", LEVEL, withEffect(player, ZONE.get(), 20, 3), CI);
        assertEquals(new MobEffectInstance(ZONE.get(), 400, 3, false, false), player.m_21124_(ZONE.get()));
    }

    @Test
    void kashimoExpireClearsHeadAndKillsUnlessAmberIsBack() throws Throwable {
        Player expired = player(), renewed = player();
        for (Player player : List.of(expired, renewed)) {
            player.m_150109_().m_6836_(39, new ItemStack(new Item(), 1));
            // The original work must never run. The replacement is queued and acts on the very
            // next tick, even though 20 is passed in.
            call(KashimoExpire.class, "removeHelmetAndKill", 20, (Runnable) () -> fail("original work ran"), LEVEL, player, 0.0);
        }
        // Amber is given back only after queuing, so the check happens when the queued work runs,
        // not when it is queued.
        withEffect(renewed, MYTHICAL_BEAST_AMBER_EFFECT.get(), 100, 0);
        assertFalse(expired.killed);
        JujutsucraftMod.tick();
        // The expired player loses the item in slot 39 and is killed, while the renewed one keeps
        // its item and lives.
        assertEquals(0, expired.m_150109_().m_8020_(39).m_41613_());
        assertTrue(expired.killed);
        assertEquals(1, renewed.m_150109_().m_8020_(39).m_41613_());
        assertFalse(renewed.killed);
    }

    @Test
    void kashimoOverlayGivesEffectsOnTheGroundAndRunsSixEyes() throws Throwable {
        Player plain = player(), tagged = player("permaSpeed", "extraDoubleJump"), airborne = player();
        plain.onGround = tagged.onGround = true;
        call(KashimoOverlay.class, "addOverlayAndEffectsOnTick", LEVEL, plain, CI);
        // On the ground, an untagged player gets f_19611_ for 219 ticks at amplifier 1, plus three
        // effect commands at levels 4, 4 and 2.
        assertEquals(new MobEffectInstance(MobEffects.f_19611_, 219, 1, false, false), plain.m_21124_(MobEffects.f_19611_));
        assertEquals(List.of("effect give @s minecraft:speed infinite 4 true", "effect give @s minecraft:jump_boost infinite 4 true",
                "effect give @s jujutsucraft:double_jump_effect infinite 2 true"), commandsRun());
        call(KashimoOverlay.class, "addOverlayAndEffectsOnTick", LEVEL, tagged, CI);
        // permaSpeed raises speed from 4 to 5 and extraDoubleJump raises double jump from 2 to 3,
        // while jump boost stays at 4.
        assertEquals(List.of("effect give @s minecraft:speed infinite 5 true", "effect give @s minecraft:jump_boost infinite 4 true",
                "effect give @s jujutsucraft:double_jump_effect infinite 3 true"), commandsRun());
        call(KashimoOverlay.class, "addOverlayAndEffectsOnTick", LEVEL, airborne, CI);
        // An airborne player gets no commands, yet SixEyesOnEffectActiveTickProcedure still ran
        // for all three players.
        assertEquals(List.of(), commandsRun());
        assertEquals(List.of(plain, tagged, airborne), SixEyesOnEffectActiveTickProcedure.RAN);

        ItemStack stack = new ItemStack(new Item(), 1);
        // The three skip handlers replace their calls: adding the effect reports false and adds
        // nothing, and neither the hand nor the inventory receives the stack.
        assertEquals(false, call(KashimoOverlay.class, "skipThirdAddEffect", airborne, new MobEffectInstance(MobEffects.f_19597_, 10, 0, false, false)));
        call(KashimoOverlay.class, "skipSetItemInHand", airborne, InteractionHand.MAIN_HAND, stack);
        call(KashimoOverlay.class, "skipGiveItemToPlayer", airborne, stack);
        assertFalse(airborne.m_21023_(MobEffects.f_19597_));
        assertEquals(0, airborne.m_150109_().m_8020_(0).m_41613_());
    }

    @Test
    void playerTickEventAddsRegenBonusForTaggedPlayers() throws Throwable {
        for (Player player : List.of(player("fasterCERegen"), player())) {
            PlayerVariables vars = new PlayerVariables();
            vars.PlayerCursePower = 495;
            vars.PlayerCursePowerMAX = 500;
            call(PlayerTickEvent.class, "boostCursePowerRegen", null, LEVEL, 0.0, 0.0, 0.0, player, CI, vars, new DoubleRef(10));
            // At 495 of 500 power, a fasterCERegen player ends at 497 and an untagged one stays at
            // 495.
            assertEquals(player.m_19880_().isEmpty() ? 495 : 497, vars.PlayerCursePower);
        }
    }

    @Test
    void rtc1GivesReverseCursedTechniqueOneLevelUpWhenTagged() throws Throwable {
        // A fasterRTC player gets level 3, one above the 2 passed in, and the handler returns 0
        // after running the command through COMMANDS. An untagged player gets level 2.
        assertEquals(0, call(RTC1.class, "giveReverseCursedTechnique", COMMANDS, null, "original", player("fasterRTC"), new DoubleRef(2)));
        call(RTC1.class, "giveReverseCursedTechnique", COMMANDS, null, "original", player(), new DoubleRef(2));
        assertEquals(List.of("effect give @s jujutsucraft:reverse_cursed_technique infinite 3 true",
                "effect give @s jujutsucraft:reverse_cursed_technique infinite 2 true"), commandsRun());
        // A non-player entity returns 0 and runs no command.
        assertEquals(0, call(RTC1.class, "giveReverseCursedTechnique", COMMANDS, null, "original", new LivingEntity(LEVEL), new DoubleRef(2)));
        assertEquals(List.of(), commandsRun());
    }

    @Test
    void rtc2ExtendsFatigueUpToCapAndLessensDrain() throws Throwable {
        // Each row holds the start duration, the expected duration and the lessFatigue flag. 100
        // grows by 20 to 120, or by 15 to 115 with lessFatigue, and 5990 stops at the cap of 6000.
        for (int[] expected : new int[][] {{5990, 6000, 0}, {100, 120, 0}, {100, 115, 1}}) {
            LivingEntity player = withEffect(expected[2] == 1 ? player("lessFatigue") : player(), FATIGUE.get(), expected[0], 0);
            assertEquals(true, call(RTC2.class, "extendFatigue", player, new MobEffectInstance(FATIGUE.get(), 1, 0, false, false)));
            assertEquals(expected[1], player.m_21124_(FATIGUE.get()).m_19557_());
        }
        for (Player player : List.of(player("RTClessDrain"), player())) {
            PlayerVariables vars = new PlayerVariables();
            player.capabilities.put(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, vars);
            // With a drain of 10, an RTClessDrain player gets PlayerCursePowerChange 6 and one
            // sync, and an untagged player gets neither.
            call(RTC2.class, "reduceCursePowerDrain", LEVEL, 0.0, 0.0, 0.0, player, CI, new DoubleRef(10));
            assertEquals(player.m_19880_().isEmpty() ? 0 : 6, vars.PlayerCursePowerChange, 1e-9);
            assertEquals(player.m_19880_().isEmpty() ? 0 : 1, vars.syncs);
        }
    }

    @Test
    void reserveBallFixFillsFirstFreeSlotElseDrops() throws Throwable {
        Item ball = JujutsucraftModItems.BULLET_BALL.get(), other = new Item();
        Player player = player();
        Inventory inventory = player.m_150109_();
        // All 36 slots start full of another item, then slot 1 holds 4 balls, slot 2 is emptied
        // and slot 3 holds 2 balls.
        for (int slot = 0; slot < 36; slot++) inventory.m_6836_(slot, new ItemStack(other, 1));
        inventory.m_6836_(1, new ItemStack(ball, 4));
        inventory.m_6836_(2, ItemStack.f_41583_);
        inventory.m_6836_(3, new ItemStack(ball, 2));
        assertEquals(0, call(ReserveBallFix.class, "placeBulletBall", COMMANDS, null, "original", LEVEL, 0.0, 0.0, 0.0, player));
        call(ReserveBallFix.class, "placeBulletBall", COMMANDS, null, "original", LEVEL, 0.0, 0.0, 0.0, player);
        // Two calls leave 2 balls in slot 2, the free one, and slot 3 unchanged, with the first
        // call returning 0.
        assertEquals(new ItemStack(ball, 2), inventory.m_8020_(2));
        assertEquals(new ItemStack(ball, 2), inventory.m_8020_(3));

        inventory.m_6836_(2, new ItemStack(other, 1));
        inventory.m_6836_(3, new ItemStack(other, 1));
        // With slots 2 and 3 taken by other items, the next call drops one ball instead of placing
        // it.
        call(ReserveBallFix.class, "placeBulletBall", COMMANDS, null, "original", LEVEL, 0.0, 0.0, 0.0, player);
        assertEquals(List.of(ball), player.dropped);
    }
}
