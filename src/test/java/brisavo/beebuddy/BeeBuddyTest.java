/*
 * JUnit tests of the mod's bee behaviour. Each test gets a fresh server level with two players and
 * an untamed bee without pride. The helpers build a bee with a given pride, hand a stack to a
 * player and make that player interact with the bee, look nectar up by its id prefix, and tame the
 * bee to fetch its goal at a priority. Most tests set stub fields (position, health, flags)
 * directly and then check interactions, goals, ticks and saved tags.
 */
package brisavo.beebuddy;

import static brisavo.beebuddy.component.PrideComponent.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class BeeBuddyTest {
	Level level = new net.minecraft.server.level.ServerLevel();
	Player owner = new Player(level), other = new Player(level);
	{
		// getOwner looks owners up among the level's entities, so both players must be in it.
		level.entities.addAll(List.of(owner, other));
	}
	Bee bee = bee(null);
	/**
	 * The cast goes through Object because Bee extends TamableAnimal only after weaving; tame and
	 * bee are the same object.
	 */
	TamableAnimal tame = (TamableAnimal) (Object) bee;
	Item honey = BeeBuddy.tamer;

	/**
	 * Optional.ofNullable turns a null pride into an empty one.
	 */
	Bee bee(String pride) {
		var b = EntityType.BEE.create(level);
		set(b, Optional.ofNullable(pride));
		return b;
	}
	Object use(Player p, ItemStack s) {
		p.setItemInHand(MAIN_HAND, s);
		return bee.mobInteract(p, MAIN_HAND);
	}
	ItemStack nectar(String type) {
		// The argument is a prefix: an empty string gives nectar, and "ace_" gives ace_nectar.
		return new ItemStack(net.minecraft.core.registries.BuiltInRegistries.ITEM.get(Meta.id(type + "nectar")));
	}
	net.minecraft.world.entity.ai.goal.Goal goal(int p) {
		tame.tame(owner);
		// Tames the bee, then takes the first main-selector goal with that priority; get throws if
		// no goal has it.
		return bee.goalSelector.getAvailableGoals().stream().filter(g -> g.getPriority() == p).findFirst().get().getGoal();
	}

	@Test
	void loads() {
		assertTrue(tame instanceof ShoulderRidingEntity && KEY.get(bee) != null && ((brisavo.beebuddy.item.NectarItem) nectar("fluid_").getItem()).getType().get().equals("fluid"));
	}

	@Test
	void tamesAndHeals() {
		// Keeps trying until taming succeeds and fails after 99 tries; each try must succeed,
		// leave the bee unowned, and turn the held honey into a glass bottle.
		for (int i = 0; !tame.isTame(); i++)
			assertTrue(i < 99 && tame.getOwner() == null && use(owner, new ItemStack(honey)) == SUCCESS && owner.getItemInHand(MAIN_HAND).is(Items.GLASS_BOTTLE));
		var stack = new ItemStack(honey, 2);
		bee.health = 1;
		// Healing from 1 reaches 10, the stub's maximum; with two bottles in hand, the emptied
		// bottle goes to the inventory's first slot.
		assertTrue(use(owner, stack) == SUCCESS && bee.getHealth() == 10 && owner.getInventory().items.get(0).is(Items.GLASS_BOTTLE));
		// At full health honey gives PASS and the remaining bottle is left as it is.
		assertTrue(use(owner, stack) == PASS && stack.is(honey));
		owner.getAbilities().instabuild = true;
		bee.health = 1;
		// With instabuild set, healing succeeds without using up the bottle.
		assertTrue(use(owner, stack) == SUCCESS && stack.is(honey));
	}

	@Test
	void clientOnlyConsumes() {
		level = new Level(true);
		bee = bee("ace");
		bee.setInLove(owner);
		// On a client level, honey and plain nectar both answer CONSUME but change nothing: the
		// stack keeps its item, the ace pride stays, and no bee is spawned despite love mode.
		for (var stack : List.of(new ItemStack(honey), nectar("")))
			assertTrue(use(owner, stack) == CONSUME && !stack.isEmpty() && isAce(bee) && level.entities.isEmpty());
	}

	@Test
	void nectarSetsPride() {
		// An untamed bee takes nectar from anyone, and ace nectar makes it ace.
		assertTrue(use(other, nectar("ace_")) == SUCCESS && isAce(bee));
		tame.tame(owner);
		// Once the bee is tamed, another player's nectar gets PASS, while the owner's plain nectar
		// then clears the pride.
		assertTrue(use(other, nectar("")) == PASS && isAce(bee));
		use(owner, nectar(""));
		assertTrue(get(bee).isEmpty() && !isAce(bee));
	}

	@Test
	void sitsAndEntersHive() {
		bee.hivePos = bee.blockPosition();
		tame.tame(owner);
		bee.setHasStung(true);
		// Although the hive is set and setHasStung was called, a tamed bee reports neither wanting
		// its hive nor having stung.
		assertFalse(bee.wantsToEnterHive() || bee.hasStung());
		// An empty hand gets PASS from the other player and SUCCESS from the owner, after which
		// wantsToEnterHive is true.
		assertTrue(use(other, ItemStack.EMPTY) == PASS && use(owner, ItemStack.EMPTY) == SUCCESS && bee.wantsToEnterHive());
	}

	@Test
	void goals() {
		var found = "";
		for (var s : List.of(bee.goalSelector, bee.targetSelector))
			for (var g : s.getAvailableGoals())
				found += g.getPriority() + g.getGoal().getClass().getSimpleName();
		// Priority and class name of each goal, main selector first and then target selector, in
		// insertion order; the mod's goals come before the BeeWanderGoal that the stub Bee adds at
		// 8.
		assertEquals("-2RestGoal-1FollowOwnerGoal1TamableAnimalPanicGoal4FeedFriendGoal9LandOnOwnersShoulderGoal8BeeWanderGoal-1OwnerHurtByTargetGoal0OwnerHurtTargetGoal", found);
	}

	@Test
	void feedsAndRests() {
		var feed = goal(4);
		bee.hasNectar = true;
		// Passes 3, 2 and 1 set powder snow, water or spectator for the owner, one each; only pass
		// 0, with none set, lets the feed goal start.
		for (int i = 3; i >= 0; i--) {
			owner.spectator = i == 1;
			owner.wasTouchingWater = i == 2;
			owner.isInPowderSnow = i == 3;
			assertEquals(i == 0, feed.canUse());
		}
		owner.effects.add(net.minecraft.world.effect.MobEffects.POISON);
		// A tick at x 2 leaves the bee's nectar; a tick at x 0 makes it feed.
		bee.x = 2;
		feed.tick();
		assertTrue(bee.hasNectar());
		bee.x = 0;
		feed.tick();
		// Feeding added 6 food (20 to 26) and removed poison, and with the nectar spent the goal
		// cannot start again.
		assertTrue(owner.foodLevel == 26 && owner.effects.isEmpty() && !feed.canUse());
		var rest = goal(-2);
		// At tickCount 1 a running rest continues, but it cannot start while the owner spectates;
		// at 20 it can start and continue, and without spectating neither holds.
		bee.tickCount = 1;
		assertTrue(rest.canContinueToUse());
		owner.spectator = true;
		assertFalse(rest.canUse());
		bee.tickCount = 20;
		assertTrue(rest.canUse() && rest.canContinueToUse());
		owner.spectator = false;
		assertFalse(rest.canUse() || rest.canContinueToUse());
		// With the owner gone from the level, getOwner gives null: the goal can start but not
		// continue.
		level.entities.clear();
		assertTrue(rest.canUse() && !rest.canContinueToUse());
	}

	@Test
	void breedsAndSwims() {
		tame.tame(owner);
		set(bee, Optional.of("fluid ace"));
		var plain = bee(null);
		// The parent's pride is "fluid ace"; over nine births, each child has an owner exactly
		// when it is ace.
		for (int i = 0; i < 9; i++) {
			var child = bee.getBreedOffspring(null, plain);
			assertEquals(isAce(child), ((TamableAnimal) (Object) child).getOwnerUUID() != null);
		}
		// Both bees stay in water for 21 ticks; the stub costs the plain bee one health once
		// underWaterTicks passes 20, while the fluid bee keeps 10.
		bee.wasTouchingWater = plain.wasTouchingWater = true;
		for (int i = 0; i < 21; i++) {
			plain.tick();
			bee.tick();
		}
		// setInLove on the tamed bee spawns a baby at once, third in the level's list after the
		// two players.
		bee.setInLove(owner);
		assertTrue(bee.getHealth() == 10 && plain.getHealth() == 9 && level.entities.get(2) instanceof Bee b && b.isBaby());
	}

	@Test
	void wandersNearHive() {
		var wander = goal(8);
		var path = bee.getNavigation();
		// Each row gives x at the start, while moving and at the check; in the first row no hive
		// is set, so wandering goes on at 99, and in later rows, with the hive at the owner's
		// block, it must stop at the third x.
		for (int[] x : new int[][] {{0, 99, 99}, {23, 27, 28}, {24, 23, 24}}) {
			bee.x = x[0];
			path.inProgress = false;
			assertTrue(wander.canUse());
			path.inProgress = true;
			bee.x = x[1];
			assertTrue(wander.canContinueToUse());
			bee.x = x[2];
			assertEquals(bee.hivePos == null, wander.canContinueToUse());
			bee.hivePos = owner.blockPosition();
		}
	}

	@Test
	void prideSaves() {
		var tag = new net.minecraft.nbt.CompoundTag();
		var pride = KEY.get(bee);
		// Writing an ace bee's pride into the tag and reading it back copies the pride; writing a
		// prideless one removes the nectar key, so reading it clears the pride.
		KEY.get(bee("ace")).writeToNbt(tag, null);
		pride.readFromNbt(tag, null);
		assertTrue(isAce(bee));
		KEY.get(bee(null)).writeToNbt(tag, null);
		pride.readFromNbt(tag, null);
		assertTrue(!tag.contains("nectar") && get(bee).isEmpty());
	}
}
