/*
 * Exposes ProgramId's private enum constructor as a static invoker, so a constant can be built
 * with an explicit name, ordinal, group, source name and fallback.
 */
package merlin1809.irisextension.mixin.client;

import net.irisshaders.iris.shaderpack.loading.ProgramGroup;
import net.irisshaders.iris.shaderpack.loading.ProgramId;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(ProgramId.class)
public interface ProgramIdAccessor {
    @Invoker("<init>")
    static ProgramId invokeInit(String name, int ordinal, ProgramGroup group, String sourceName, ProgramId fallback) {
        throw new AssertionError(); // Replaced by Mixin
    }
}
