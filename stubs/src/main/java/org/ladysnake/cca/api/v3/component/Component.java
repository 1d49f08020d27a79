// Cardinal Components API stub
package org.ladysnake.cca.api.v3.component;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public interface Component {
	void readFromNbt(CompoundTag tag, HolderLookup.Provider lookup);
	void writeToNbt(CompoundTag tag, HolderLookup.Provider lookup);
}
