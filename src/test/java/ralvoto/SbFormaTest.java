/*
 * Tests shared form behaviour through the Transferencia form. A required field left empty must
 * block saving, and the Ayuda button must run the program named by the formulario.navegador
 * property with the form's help page.
 */
package ralvoto;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import org.junit.Test;

import renvovo.Formulario2004;
import renvovo.Prueba;
import renvovo.transferencia.Transferencia;

public class SbFormaTest extends Prueba
{
	@Test
	public void unRequeridoVacioNoDejaGuardar() throws Exception
	{
		Transferencia forma = new Transferencia("Transferencia");
		// Setting and then clearing the value leaves the field empty after an edit. The expected
		// message ends in a newline, and no row may be written.
		campo(forma, "Transferencia").setValor("x");
		campo(forma, "Transferencia").setValor("");
		pulsar(forma, "Guardar");
		assertEquals("El campo Transferencia es requerido.\n", ultimoMensaje());
		assertEquals("0", dato("SELECT COUNT(*) FROM PRY_TRANSFERENCIAS"));
		forma.dispose();
	}

	@Test
	public void ayudaLanzaElNavegadorConLaPaginaDeLaForma() throws Exception
	{
		File salida = File.createTempFile("ayuda", ".txt");
		File guion = File.createTempFile("navegador", ".sh");
		FileWriter escritor = new FileWriter(guion);
		// The script used as the browser writes its first argument to the temp file, so the test
		// can read the page path it was given.
		escritor.write("#!/bin/sh\necho \"$1\" > " + salida.getPath() + "\n");
		escritor.close();
		guion.setExecutable(true);
		System.setProperty("formulario.navegador", guion.getPath());
		Transferencia forma = new Transferencia("Transferencia");
		pulsar(forma, "Ayuda");
		// The browser runs as a separate process, so the test polls up to 50 times every 100 ms,
		// about five seconds, until the file has content.
		for (int i = 0; i < 50 && salida.length() == 0; i++)
		{
			Thread.sleep(100);
		}
		BufferedReader lector = new BufferedReader(new FileReader(salida));
		String pagina = lector.readLine();
		lector.close();
		assertEquals(Formulario2004.RUTAARCHIVOSHLP + "aportes/transferencia.htm", pagina);
		assertEquals(true, new File(pagina).isFile());

		// With a path that does not exist the launch must fail, and the form must show its error
		// message instead.
		System.setProperty("formulario.navegador", "/no/existe/navegador");
		pulsar(forma, "Ayuda");
		assertEquals("No se pudo lanzar el navegador para ver la ayuda.", ultimoMensaje());
		forma.dispose();
	}
}
