package navegador;

import java.io.IOException;

/**
 * Abre un archivo con el navegador que indica la propiedad formulario.navegador.
 */
public class ClientBrowser
{
	/**
	 * Lanza el navegador con la ruta y devuelve el comando ejecutado.
	 */
	public String lanzar(String ruta) throws IOException
	{
		// Without formulario.navegador, a default opener command runs. ruta goes as its own
		// argument, not through a shell.
		String navegador = System.getProperty("formulario.navegador", "xdg-open");
		String[] comando = { navegador, ruta };
		// Returns without waiting for the process to end.
		Runtime.getRuntime().exec(comando);
		return navegador + " " + ruta;
	}
}
