/*
 * Limits how far a bee's wander goal strays from its hive. When the goal starts, it records
 * whether the bee is already beyond 24 blocks. While it runs, it stops once the bee passes 24
 * blocks (if it started far) or 28 blocks (if it started near).
 */
package brisavo.beebuddy.mixin;

import net.minecraft.world.entity.animal.Bee;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Don't wander too far from the hive, with a little hysteresis. **/
@Mixin(targets = "net.minecraft.world.entity.animal.Bee$BeeWanderGoal")
public class BeeWanderAroundGoalMixin {
	@Final @Shadow(aliases = {"field_20380", "this$0"}) private Bee bee;
	@Unique private boolean away;

	@Unique
	private boolean danger(int dist) {
		// A bee with no hive is never treated as too far away.
		if (bee.getHivePos() == null)
			return false;
		return !bee.getHivePos().closerThan(bee.blockPosition(), dist);
	}

	@Inject(method = "canUse", at = @At("RETURN"), cancellable = true)
	private void track(CallbackInfoReturnable<Boolean> cbir) {
		// For example, a wander that starts 20 blocks from the hive sets away to false, so it may
		// continue until the bee reaches 28 blocks.
		if (cbir.getReturnValue())
			away = danger(24);
	}

	@Inject(method = "canContinueToUse", at = @At("RETURN"), cancellable = true)
	private void closeby(CallbackInfoReturnable<Boolean> cbir) {
		// hysteresis: a wander that started near the hive may stray a little further
		if (cbir.getReturnValue() && danger(away ? 24 : 28))
			cbir.setReturnValue(false);
	}
}
