/*
 * Adds two empty hooks to Animal, one at the end of mobInteract and one at the end of setInLove.
 * They are overridable, so a subclass mixin can give them behaviour for its own target animal
 * while other animals run the empty bodies.
 */
package brisavo.beebuddy.mixin;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Animal.class)
public abstract class AnimalEntityMixin extends AgeableMob {
	/**
	 * This constructor only satisfies the AgeableMob superclass. Its null arguments are never used
	 * to build an entity.
	 */
	public AnimalEntityMixin() {
		super(null, null);
	}


	/** Interaction hook, overridden by subclasses. **/
	@Inject(method = "mobInteract", at = @At("TAIL"), cancellable = true)
	protected void tame(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cbir) {}

	/** Breed asexually. **/
	@Inject(method = "setInLove", at = @At("TAIL"))
	protected void doAceReproduction(Player player, CallbackInfo cbi) {}
}
