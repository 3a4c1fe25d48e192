// Stand-in for Minecraft's FriendlyByteBuf: a Netty buffer with block position and string codecs.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ByteBuf source;
    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public int readInt() { return source.readInt(); }
    public void writeInt(int value) { source.writeInt(value); }
    public boolean readBoolean() { return source.readBoolean(); }
    public void writeBoolean(boolean value) { source.writeBoolean(value); }
    public byte readByte() { return source.readByte(); }
    public void writeByte(int value) { source.writeByte(value); }
    /**
     * Reads three ints, while Minecraft packs a position into a single long.
     */
    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
    /**
     * Reads an int length with no upper limit, while Minecraft reads a VarInt length and caps it.
     */
    public String m_130277_() { return source.readCharSequence(readInt(), StandardCharsets.UTF_8).toString(); }

    public void m_130064_(BlockPos pos) {
        writeInt(pos.m_123341_());
        writeInt(pos.m_123342_());
        writeInt(pos.m_123343_());
    }

    public void m_130070_(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeInt(bytes.length);
        source.writeBytes(bytes);
    }
}
