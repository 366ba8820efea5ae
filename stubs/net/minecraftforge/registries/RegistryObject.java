// Stand-in for Forge's RegistryObject: the handle of a DeferredRegister entry.
package net.minecraftforge.registries;

public class RegistryObject<T> {
}
