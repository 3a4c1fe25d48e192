/*
 * Carries an entity id and an animation name to the client, where the matching Custom NPC's model
 * entity takes that name as its attack animation.
 */
package arai.jjkaddon.network.packet;

import arai.jjkaddon.network.Packet;

import com.goodbird.cnpcgeckoaddon.entity.EntityCustomModel;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

import noppes.npcs.entity.EntityCustomNpc;

public class NpcAnimationPacket extends Packet {
   private int id;
   private String animation;

   public NpcAnimationPacket(int entityId, String animation) {
      this.id = entityId;
      this.animation = animation;
   }

   /**
    * Reads the fields in the same order encode writes them: the int id, then the string.
    */
   public NpcAnimationPacket(FriendlyByteBuf friendlyByteBuf) {
      this.id = friendlyByteBuf.readInt();
      this.animation = friendlyByteBuf.m_130277_();
   }

   public void encode(FriendlyByteBuf buf) {
      buf.writeInt(this.id);
      buf.m_130070_(this.animation);
   }

   /**
    * Static form of the buffer constructor, reading the same two fields in the same order.
    */
   public static NpcAnimationPacket decode(FriendlyByteBuf buf) {
      int id = buf.readInt();
      String animation = buf.m_130277_();
      return new NpcAnimationPacket(id, animation);
   }

   /**
    * Looks the id up in the client player's level, so it only finds entities that this client has
    * loaded.
    */
   public static void handle(NpcAnimationPacket packet, Supplier<NetworkEvent.Context> ctx) {
      Entity entity = Minecraft.m_91087_().f_91074_.m_20193_().m_6815_(packet.id);
      // An id that resolves to any other entity, an NPC without model data, or a model of another
      // type is ignored without error.
      if (entity instanceof EntityCustomNpc npc && npc.modelData != null && npc.modelData.getEntity(npc) instanceof EntityCustomModel entityCustomModel) {
         entityCustomModel.attackAnim = packet.animation;
      }
   }
}
