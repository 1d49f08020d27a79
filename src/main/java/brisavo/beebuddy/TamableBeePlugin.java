/*
 * Rewrites Bee's bytecode in preApply, before its mixins are applied. Each super constructor call
 * is redirected, and then the superclass itself is switched, to ShoulderRidingEntity. The other
 * methods apply every mixin and add no mixins or refmap of their own.
 */
package brisavo.beebuddy;

import java.util.*;

import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.extensibility.*;

/** Makes Bee a ShoulderRidingEntity, by name: loading it would skip its weaving. **/
public class TamableBeePlugin implements IMixinConfigPlugin {
	private static final String TAMABLE = "net/minecraft/world/entity/animal/ShoulderRidingEntity";

	@Override
	public void preApply(String target, ClassNode bee, String mixin, IMixinInfo info) {
		// Once per mixin: change Bee once.
		if (!target.equals("net.minecraft.world.entity.animal.Bee") || bee.superName.equals(TAMABLE))
			return;
		// This has to run before superName is replaced below, because calls are matched by the old
		// superclass name.
		for (MethodNode method : bee.methods)
			for (AbstractInsnNode insn : method.instructions)
				if (insn instanceof MethodInsnNode call && call.name.equals("<init>") && call.owner.equals(bee.superName))
					call.owner = TAMABLE;  // the super constructor calls
		bee.superName = TAMABLE;
	}

	public void onLoad(String p) {}
	public String getRefMapperConfig() { return null; }
	public boolean shouldApplyMixin(String t, String m) { return true; }
	public void acceptTargets(Set<String> a, Set<String> b) {}
	public List<String> getMixins() { return null; }
	public void postApply(String t, ClassNode c, String m, IMixinInfo i) {}
}
