/*
 * Holds the extra ProgramId that ProgramIdMixin creates and ShaderKeyExtension reads.
 */
package merlin1809.irisextension;

import net.irisshaders.iris.shaderpack.loading.ProgramId;

public class ProgramIdExtension {
    public static ProgramId CHARGED_CREEPER;
}
