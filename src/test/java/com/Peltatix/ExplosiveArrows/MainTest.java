/*
 * Tests the plugin end to end: each run starts the stub server in a child JVM. It feeds the server
 * console lines after joining Steve with all three arrow permissions. It returns the output with
 * colour codes stripped.
 */
package com.Peltatix.ExplosiveArrows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Scanner;

import org.junit.Test;

public class MainTest{
	private String run(String lines) throws Exception{
		// The child uses this JVM's classpath, so it can find the stub server and plugin.yml.
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "org.bukkit.Server").redirectErrorStream(true).start();
		server.getOutputStream().write(("join Steve explosive.arrows.tnt explosive.arrows.bomb explosive.arrows.nuke\n" + lines).getBytes());
		// Closing stdin ends the server's input loop, so it disables the plugin and the read below
		// can finish.
		server.getOutputStream().close();
		return new Scanner(server.getInputStream(), "UTF-8").useDelimiter("\\A").next().replaceAll("\u00a7.", "");
	}

	private void assertExplodes(String mode, String name, String power) throws Exception{
		// The toggle, effect, explosion and removal lines must appear one after another, in this
		// order.
		assertTrue(run("Steve " + mode + "arrows\nshoot Steve 1,2,3\n").contains("[Steve] Arrows >> " + name + " arrows toggled on.\neffect STEP_SOUND DIAMOND_BLOCK at 1,2,3\nexplosion at 1,2,3 power " + power + "\narrow removed"));
	}

	@Test
	public void enablesAndDisables() throws Exception{
		assertTrue(run("").matches("(?s).*by Tobin enabled\\..*by Tobin disabled\\..*"));
	}

	@Test
	public void tntArrowsExplode() throws Exception{
		assertExplodes("tnt", "TNT", "1.2");
	}

	@Test
	public void bombArrowsExplode() throws Exception{
		assertExplodes("bomb", "Bomb", "2.5");
	}

	@Test
	public void nukeArrowsExplode() throws Exception{
		assertExplodes("nuke", "NUKE", "10.5");
	}

	@Test
	public void modesToggleOneAtATimeAndOnlyArrowsExplode() throws Exception{
		String out = run("Steve tntarrows\nSteve bombarrows\nshoot Steve 1,2,3\nSteve nukearrows\nshoot Steve 4,5,6\nthrow Steve 7,8,9\nSteve nukearrows\nshoot Steve 1,1,1\n");
		// With only the explosion lines kept, the result shows that each mode replaced the one
		// before and the throw did nothing. It also shows that a second nukearrows switched nuke
		// off.
		assertEquals("explosion at 1,2,3 power 2.5\nexplosion at 4,5,6 power 10.5\n", out.replaceAll("(?m)^(?!explosion).*\n", ""));
	}

	@Test
	public void refusedCommandsAndStrayArrowsChangeNothing() throws Exception{
		String out = run("join Alex\nAlex nukearrows\nconsole bombarrows\nSteve tntarrows now\nshoot Alex 1,2,3\nshoot Steve 1,2,3\nshoot Dispenser 1,2,3\n");
		// Dispenser never joined, so the server finds no sender for it and its arrow has a null
		// shooter.
		assertTrue(out, out.contains("[Alex] Arrows >> You cannot do that.\n[console] Arrows >> Player only command") && out.contains("disabled.") && !out.matches("(?s).*(toggled|explosion).*"));
	}
}
