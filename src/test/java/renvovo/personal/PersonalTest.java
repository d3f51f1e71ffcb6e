/*
 * Drives the personnel form. A new person is built by filling labelled fields from a label/value
 * table, then saved and brought back with the Último button. The tests check the 84-hour
 * dedication limit and the relaxed data allowed for one kind of link. They also check a lookup
 * list that copies another person's data into the form. Finally, a curriculum saved from an
 * unsaved person must end up on the same record as later edits.
 */
package renvovo.personal;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.Timer;

import org.junit.Test;

import renvovo.Prueba;
import renvovo.personalHojaVida.HojaVida;

import widgets.SbCargarDatosLOV;

public class PersonalTest extends Prueba
{
	/**
	 * Label/value pairs for a complete person. Each label must match a form field exactly, and the
	 * first test compares every value after reload, so any value the form rewrites would fail
	 * there.
	 */
	private static final String[][] PERSONA = {
		{ "Seleccione la Entidad", "1" }, { "Vínculo Proyecto", "52" },
		{ "Primer apellido", "Pérez" }, { "Nombres", "Ana María" },
		{ "Fecha de nacimiento (DD/MM/AAAA)", "10/10/1980" }, { "País", "2" },
		{ "Email persona", "ana.perez@correo.co" }, { "Identificación", "43" },
		{ "Número", "998877" }, { "Género", "Femenino" },
		{ "Función en el Proyecto", "Investigación de mercados" }, { "Dedicación", "40" },
		{ "Número de meses", "12" }, { "Dirección Oficina", "Calle 10 # 5-20" },
		{ "Teléfono", "6012345" } };

	/**
	 * Nuevo is pressed before filling, so the values go into a blank record rather than over
	 * whatever record the form opened on.
	 */
	private static Personal nuevaPersona(String[][] datos)
	{
		Personal forma = new Personal("Personal");
		pulsar(forma, "Nuevo");
		for (int i = 0; i < datos.length; i++)
		{
			campo(forma, datos[i][0]).setValor(datos[i][1]);
		}
		return forma;
	}

	/**
	 * Depth-first search of the component tree for a JButton whose text equals texto; it returns
	 * the first match, or null when none exists. A JButton that does not match is still searched
	 * as a Container, because buttons are containers too.
	 */
	private static AbstractButton boton(java.awt.Container contenedor, String texto)
	{
		for (int i = 0; i < contenedor.getComponentCount(); i++)
		{
			if (contenedor.getComponent(i) instanceof JButton
				&& texto.equals(((JButton) contenedor.getComponent(i)).getText()))
			{
				return (JButton) contenedor.getComponent(i);
			}
			if (contenedor.getComponent(i) instanceof java.awt.Container)
			{
				AbstractButton hallado =
					boton((java.awt.Container) contenedor.getComponent(i), texto);
				if (hallado != null)
				{
					return hallado;
				}
			}
		}
		return null;
	}

	@Test
	public void unaPersonaSeGuardaYVuelveConLaSiglaDeSuPais() throws Exception
	{
		Personal forma = nuevaPersona(PERSONA);
		pulsar(forma, "Guardar");
		forma.salir();
		forma = new Personal("Personal");
		pulsar(forma, "Último");
		for (int i = 0; i < PERSONA.length; i++)
		{
			// The label is used as the assertion message, so a failure names the field that came
			// back different.
			assertEquals(PERSONA[i][0], PERSONA[i][1], campo(forma, PERSONA[i][0]).getValor());
		}
		forma.salir();
		// Only country "2" is entered, yet SIGLA is expected to be "MX", so saving must store the
		// sigla annexed to the chosen country.
		assertEquals("MX", dato("SELECT SIGLA FROM PRY_ENTIDAD_PERSONAS WHERE NOMBRES='Ana María'"));
	}

	@Test
	public void laDedicacionNoPasaDe84HorasYUnVinculoNRelajaLosDatosPersonales()
		throws Exception
	{
		// This record has no country, gender, birth date, email or identification, and its link is
		// "53". It is still expected to save once the dedication is valid.
		String[][] asesor = { { "Seleccione la Entidad", "1" }, { "Vínculo Proyecto", "53" },
			{ "Primer apellido", "Ríos" }, { "Nombres", "Julián" },
			{ "Función en el Proyecto", "Asesoría" }, { "Dedicación", "90" },
			{ "Número de meses", "3" }, { "Dirección Oficina", "Carrera 7" },
			{ "Teléfono", "3001234" } };
		Personal forma = nuevaPersona(asesor);
		pulsar(forma, "Guardar");
		// Ninety hours is rejected with this message; 84 is then accepted, so the limit is
		// inclusive.
		assertEquals("La dedicación de horas por semana no puede ser superior a 84", ultimoMensaje());
		campo(forma, "Dedicación").setValor("84");
		pulsar(forma, "Guardar");
		// An empty last message is taken to mean that the second save went through.
		assertEquals("", ultimoMensaje());
		forma.salir();
		// The missing country is expected to be stored as -1, and the missing gender reads back
		// through dato as "null".
		assertEquals("-1", dato("SELECT PAIS FROM PRY_ENTIDAD_PERSONAS WHERE NOMBRES='Julián'"));
		assertEquals("null", dato("SELECT GENERO FROM PRY_ENTIDAD_PERSONAS WHERE NOMBRES='Julián'"));
		assertEquals("84",
			dato("SELECT DEDICACIONHORAS FROM PRY_ENTIDAD_PERSONAS WHERE NOMBRES='Julián'"));
	}

	@Test
	public void laListaDeOtrasPersonasLlenaLosCampos() throws Exception
	{
		// Adds a second project with a person attached to it, so the lookup list has data from
		// outside project 1.
		ejecutar("INSERT INTO PRY_PROYECTOS (ID, DESCRIPCION) VALUES (2, 'Otro proyecto')");
		ejecutar("INSERT INTO PRY_ENTIDAD_PERSONAS (ID, NOMBRES, PRIMERAPELLIDO, DESCRIPCION, "
			+ "PROYECTOID) VALUES (2, 'Pedro', 'Lara', 'Lara Pedro', 2)");
		// A one-element array lets the anonymous listener pass the row count back, since locals it
		// captures must be final.
		final int[] filas = new int[1];
		// On each 300 ms tick, the listener looks for a showing SbCargarDatosLOV and records its
		// row count. It then selects the last row ending in "(ENTIDAD)", because later matches
		// overwrite earlier ones, and clicks Aceptar.
		Timer elegir = new Timer(300, new ActionListener()
		{
			public void actionPerformed(ActionEvent evento)
			{
				Window[] ventanas = Window.getWindows();
				for (int i = 0; i < ventanas.length; i++)
				{
					if (ventanas[i] instanceof SbCargarDatosLOV && ventanas[i].isShowing())
					{
						JList lista = (JList) buscar((SbCargarDatosLOV) ventanas[i], JList.class);
						filas[0] = lista.getModel().getSize();
						for (int f = 0; f < filas[0]; f++)
						{
							if (lista.getModel().getElementAt(f).toString().endsWith("(ENTIDAD)"))
							{
								lista.setSelectedIndex(f);
							}
						}
						boton((SbCargarDatosLOV) ventanas[i], "Aceptar").doClick();
					}
				}
			}
		});
		elegir.start();
		Personal forma = new Personal("Personal");
		// The "." button opens the lookup. The Timer is stopped only after doClick returns, so it
		// has to answer the dialog while the click is in progress.
		boton(forma, ".").doClick();
		elegir.stop();
		assertEquals(2, filas[0]);
		// The expected values come from the selected "(ENTIDAD)" row, not from the inserted Pedro
		// Lara.
		assertEquals("Laura", campo(forma, "Nombres").getValor());
		assertEquals("Gómez", campo(forma, "Primer apellido").getValor());
		assertEquals("1", campo(forma, "País").getValor());
		assertEquals("41", campo(forma, "Identificación").getValor());
		assertEquals("Femenino", campo(forma, "Género").getValor());
		forma.salir();
	}

	@Test
	public void laHojaDeVidaSeGuardaParaLaPersonaYSeConserva() throws Exception
	{
		Personal forma = nuevaPersona(PERSONA);
		// The curriculum is saved before the person's own Guardar. The final count expects one row
		// holding both MESES 10 and TITULOS Economista.
		boton(forma, "Hoja de Vida").doClick();
		HojaVida hoja = (HojaVida) abierta(HojaVida.class);
		campo(hoja, "Títulos obtenidos").setValor("Economista");
		pulsar(hoja, "Guardar");
		hoja.salir();
		campo(forma, "Número de meses").setValor("10");
		pulsar(forma, "Guardar");
		forma.salir();
		assertEquals("1", dato("SELECT COUNT(*) FROM PRY_ENTIDAD_PERSONAS WHERE MESES='10'"
			+ " AND TITULOS='Economista'"));
	}
}
