/*
 * Opens the personnel form, with one block over PRY_ENTIDAD_PERSONAS shown through
 * RegistroVisualPersonal under the project and subproject header. The block is filtered to the
 * current project and learning action, and the form is then displayed.
 */
package renvovo.personal;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.PanelCabeceraProyectoSubProyecto;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import ralvoto.SbBloque;
import ralvoto.SbForma;

/**
 * Personal del proyecto y de la acción de aprendizaje elegida.
 */
public class Personal extends SbForma
{
	public Personal(String nombre)
	{
		super(nombre);
		try
		{
			// Any exception while building is only printed, so the window may stay partly set up.
			sbInit(nombre);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void sbInit(String nombre)
	{
		SbBloque personal = new SbBloque("PRY_ENTIDAD_PERSONAS", new RegistroPersonalDB());
		personal.setRegistroVisual(new RegistroVisualPersonal());
		addEncabezado(new PanelCabeceraProyectoSubProyecto());
		addBloque(personal);
		addDefaultActions();
		setArchivoAyuda(Formulario2004.RUTAARCHIVOSHLP + "personal"
			+ Formulario2004.SEPARADORSSYSTEMA + "personal.htm");
		setMensajeEstado("Personal del proyecto");
		setTitle("Personal del proyecto");
		setSize(new Dimension(760, 640));
		Object[] campos = { "proyectoId", "subProyectoId" };
		Object[] valores = { Inicial.getProyectoId(), Inicial.subProyecto.getActualID() };
		// Loads only rows whose proyectoId and subProyectoId match the current project and
		// subproject; this query runs before mostrar.
		personal.consultar(campos, valores);
		mostrar();
	}

	public void actionPerformed(ActionEvent evento)
	{
	}
}
