/*
 * Gives bees pet behaviour by treating them as tamable animals. It adds owner-related goals, keeps
 * tame bees out of hives and stops them being marked as having stung. A tamer item tames or heals
 * a bee, nectar items set its pride, and the owner's empty interaction toggles sitting. Pride
 * passes to offspring from one random parent. A fluid bee cannot drown, and an ace bee breeds with
 * itself when put in love.
 */
package brisavo.beebuddy.mixin;

import brisavo.beebuddy.BeeBuddy;
import brisavo.beebuddy.component.PrideComponent;
import brisavo.beebuddy.entity.ai.goal.FeedFriendGoal;
import brisavo.beebuddy.entity.ai.goal.RestGoal;
import brisavo.beebuddy.item.NectarItem;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LandOnOwnersShoulderGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.ShoulderRidingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Bee.class)
public abstract class BeeEntityMixin extends AnimalEntityMixin {
	/** How long a bee's been in contact with water. **/
	@Shadow private int underWaterTicks;


	/** Add custom server-side goals. */
	@Inject(method = "registerGoals", at = @At("HEAD"))
	private void goals(CallbackInfo cbi) {
		// Lower numbers run first. Rest at -2 holds the MOVE flag ahead of following the owner.
		// The two target goals make the bee fight for its owner.
		var tame = (ShoulderRidingEntity) (Object) this;
		goalSelector.addGoal(-2, new RestGoal(tame));  // highest priority
		goalSelector.addGoal(-1, new FollowOwnerGoal(tame, 2.4f, 5.0f, 1f));
		goalSelector.addGoal(1, tame.new TamableAnimalPanicGoal(1.5, DamageTypeTags.PANIC_ENVIRONMENTAL_CAUSES));
		goalSelector.addGoal(4, new FeedFriendGoal((Bee) (Object) this));
		goalSelector.addGoal(9, new LandOnOwnersShoulderGoal(tame));
		targetSelector.addGoal(-1, new OwnerHurtByTargetGoal(tame));
		targetSelector.addGoal(0, new OwnerHurtTargetGoal(tame));
	}


	/** Prevent tame bees from re-entering the Hive. **/
	@Inject(method = "wantsToEnterHive", at = @At("HEAD"), cancellable = true)
	private void outside(CallbackInfoReturnable<Boolean> cbir) {
		var tame = (TamableAnimal) (Object) this;
		// A sitting tame bee still uses vanilla hive logic.
		if (tame.isTame() && !tame.isOrderedToSit())
			cbir.setReturnValue(false);
	}

	/** Keep tame bees from being marked as having stung. **/
	@Inject(method = "setHasStung", at = @At("HEAD"), cancellable = true)
	private void stayUnstung(boolean to, CallbackInfo cbi) {
		// Only attempts to set the flag true are blocked, and only for tame bees, so clearing the
		// flag still works.
		if (to) {
			var tame = (TamableAnimal) (Object) this;
			if (tame.isTame())
				cbi.cancel();
		}
	}

	/** Inherit Pride from a random parent. **/
	@Inject(method = "getBreedOffspring", at = @At("HEAD"), cancellable = true)
	private void prideChild(ServerLevel world, AgeableMob other, CallbackInfoReturnable<Bee> cbir) {
		// Non-bee partners fall through to vanilla getBreedOffspring. Setting a return value below skips
		// it.
		if (other instanceof Bee partner) {
			var child = EntityType.BEE.create(world);
			// Each parent is chosen with equal chance, and the child copies both its pride and its
			// owner.
			var source = random.nextBoolean() ? this : partner;
			PrideComponent.set(child, PrideComponent.get((Bee) source));

			// the child takes over the tameness and owner of the chosen parent
			var sourceTame = (TamableAnimal) source;
			if (sourceTame.isTame()) {
				var childTame = (TamableAnimal) (Object) child;
				childTame.setOwnerUUID(sourceTame.getOwnerUUID());
				childTame.setTame(true, true);
			}

			cbir.setReturnValue(child);
		}
	}

	/** Prevent fluid bees from drowning. **/
	@Inject(method = "customServerAiStep", at = @At("HEAD"))
	private void prideFluid(CallbackInfo cbi) {
		// The counter is reset at the start of each server AI step, so the drowning count never
		// builds up.
		if (PrideComponent.isFluid((Bee) (Object) this))
			underWaterTicks = 0;
	}


	/** Tame, heal, set the nectar type (pride) or toggle sitting. **/
	@Override
	protected void tame(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cbir) {
		Bee bee = (Bee) (Object) this;
		TamableAnimal tame = (TamableAnimal) (Object) this;
		NeutralMob anger = (NeutralMob) this;
		ItemStack stack = player.getItemInHand(hand);
		boolean client = level().isClientSide;

		// An untamed bee has a one-in-three chance to be tamed. A tame bee that is hurt is healed.
		// A tame bee at full health returns without setting a result, so the vanilla result
		// stands. The client returns CONSUME before anything is changed.
		if (stack.is(BeeBuddy.tamer)) {
			if (!tame.isTame()) {
				if (client) {
					cbir.setReturnValue(InteractionResult.CONSUME);
					return;
				}
				byte event = 6;  // failed tame effect
				if (this.random.nextInt(3) == 0) {
					event = 7;  // successful tame effect
					tame.tame(player);
					this.navigation.stop();
					anger.stopBeingAngry();
				}
				level().broadcastEntityEvent(this, event);
			} else if (getHealth() < getMaxHealth()) {
				if (client) {
					cbir.setReturnValue(InteractionResult.CONSUME);
					return;
				}
				heal(getMaxHealth());
			} else {
				return;
			}

			// In survival, one item is used up and an empty bottle is given back: into the hand if
			// the stack is now empty, otherwise into the inventory, and dropped if the inventory
			// is full.
			if (!player.getAbilities().instabuild) {
				stack.shrink(1);
				var bottle = new ItemStack(Items.GLASS_BOTTLE);
				if (stack.isEmpty()) {
					player.setItemInHand(hand, bottle);
				} else if (!player.getInventory().add(bottle)) {
					player.drop(bottle, false);
				}
			}
			cbir.setReturnValue(InteractionResult.SUCCESS);
		} else if (stack.getItem() instanceof NectarItem nectar) {
			// Other players' tame bees fall through without a result. A nectar item with an empty
			// type clears the pride.
			if (!tame.isTame() || tame.isOwnedBy(player)) {
				if (client) {
					cbir.setReturnValue(InteractionResult.CONSUME);
					return;
				}
				if (!player.getAbilities().instabuild)
					stack.shrink(1);
				PrideComponent.set(bee, nectar.getType());
				cbir.setReturnValue(InteractionResult.SUCCESS);
			}
		} else if (tame.isOwnedBy(player)) {
			if (client) {
				cbir.setReturnValue(InteractionResult.CONSUME);
				return;
			}
			boolean sitting = tame.isOrderedToSit();
			// The event sent depends on whether the bee was sitting before the toggle.
			byte event = sitting ? (byte) 7 : 54;
			tame.setOrderedToSit(!sitting);
			anger.stopBeingAngry();
			level().broadcastEntityEvent(this, event);
			cbir.setReturnValue(InteractionResult.SUCCESS);
		}
	}

	/** Breed asexually. **/
	@Override
	protected void doAceReproduction(Player player, CallbackInfo cbi) {
		// This runs after setInLove, on the server only. An ace bee passes itself as its partner,
		// so prideChild copies its own pride to the child, and the bee is then set back to a baby.
		if (level() instanceof ServerLevel serverLevel) {
			Bee bee = (Bee) (Object) this;
			if (PrideComponent.isAce(bee)) {
				bee.spawnChildFromBreeding(serverLevel, bee);
				bee.setBaby(true);
			}
		}
	}
}
