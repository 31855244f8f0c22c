/*
 * Registers a server command node named level that forwards the typed words, keyed by position,
 * together with the executing entity to LevelCommandExecutedProcedure.
 */
package net.evleto.backroomsexpanded.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Arrays;
import java.util.HashMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.evleto.backroomsexpanded.procedures.LevelCommandExecutedProcedure;

@Mod.EventBusSubscriber
public class LevelCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// Both the argument node and the bare node run execute, so the command works with or
		// without trailing text; the requires predicate must pass for the source.
		event.getDispatcher().register(Commands.m_82127_("level").requires(s -> s.m_6761_(3))
				.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(LevelCommand::execute))
				.executes(LevelCommand::execute));
	}

	private static int execute(CommandContext<CommandSourceStack> ctx) {
		ServerLevel world = ctx.getSource().m_81372_();
		Entity entity = ctx.getSource().m_81373_();
		// With no executing entity, a Forge fake player for this world stands in, so the procedure
		// still receives an entity.
		if (entity == null)
			entity = FakePlayerFactory.getMinecraft(world);
		HashMap<String, String> cmdparams = new HashMap<>();
		// A one-element array lets the lambda advance the counter; starting at -1 skips the first
		// token, so input "level go 3" yields {0=go, 1=3}.
		int[] index = new int[] { -1 };
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0)
				cmdparams.put(Integer.toString(index[0]), param);
			index[0]++;
		});
		LevelCommandExecutedProcedure.execute(entity, cmdparams);
		return 0;
	}
}
