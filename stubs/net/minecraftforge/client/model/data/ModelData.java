// Stand-in for Forge's ModelData: a block's model data.
package net.minecraftforge.client.model.data;

public class ModelData {
    public static final ModelData EMPTY = new ModelData();
}
