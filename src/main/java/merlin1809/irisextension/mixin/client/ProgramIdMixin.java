/*
 * Appends a ChargedCreeper constant to the ProgramId enum once its static initializer finishes,
 * and publishes it through ProgramIdExtension.
 */
package merlin1809.irisextension.mixin.client;

import java.util.Arrays;

import merlin1809.irisextension.ProgramIdExtension;

import net.irisshaders.iris.shaderpack.loading.ProgramGroup;
import net.irisshaders.iris.shaderpack.loading.ProgramId;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ProgramId.class)
public abstract class ProgramIdMixin {
    @Shadow @Mutable
    private static ProgramId[] $VALUES;

    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void addChargedCreeper(CallbackInfo ci) {
        // The ordinal is the current constant count, so with N constants the new one gets ordinal
        // N, just past the last. It belongs to the Gbuffers group and falls back to Entities.
        ProgramIdExtension.CHARGED_CREEPER = ProgramIdAccessor.invokeInit(
            "ChargedCreeper",
            $VALUES.length,
            ProgramGroup.Gbuffers,
            "energy_swirl",
            ProgramId.Entities
        );
        // The array is swapped for a copy one slot longer so values() includes the new constant.
        // The ordinal above has to be read before this grows the array.
        $VALUES = Arrays.copyOf($VALUES, $VALUES.length + 1);
        $VALUES[$VALUES.length - 1] = ProgramIdExtension.CHARGED_CREEPER;
    }
}
