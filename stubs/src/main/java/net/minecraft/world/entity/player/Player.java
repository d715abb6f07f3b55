// Stand-in for the game's Player: nothing of it is used but its identity.
package net.minecraft.world.entity.player;

public class Player {
}
