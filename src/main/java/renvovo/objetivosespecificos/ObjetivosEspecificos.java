/*
 * Window listing the current project's specific objectives. It builds a tabular block on
 * PRY_OBJETIVOS_ESPECIFICOS with five visual rows, adds the project header and the default
 * actions, then queries the rows with the current project's proyectoId and shows itself from the
 * constructor.
 */
package renvovo.objetivosespecificos;

import renvovo.Inicial;
import renvovo.PanelCabeceraProyecto;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ralvoto.SbBloqueTabular;
import ralvoto.SbForma;

/**
 * Objetivos específicos del proyecto; se muestra al crearse.
 */
public class ObjetivosEspecificos extends SbForma
{
	public ObjetivosEspecificos(String nombre)
	{
		super(nombre);
		JPanel titulos = new JPanel(new FlowLayout(FlowLayout.LEFT));
		titulos.add(new JLabel(nombre));
		SbBloqueTabular objetivos = new SbBloqueTabular("PRY_OBJETIVOS_ESPECIFICOS",
			new RegistroObjetivoEspecificoDB(), titulos);
		// Five visual rows show at most five objectives at a time.
		for (int i = 0; i < 5; i++)
		{
			objetivos.addRegistroVisual(new RegistroVisualObjetivoEspecifico());
		}
		addEncabezado(new PanelCabeceraProyecto());
		addBloque(objetivos);
		addDefaultActions();
		setMensajeEstado(nombre);
		setTitle(nombre);
		setSize(new Dimension(680, 330));
		Object[] campos = { "proyectoId" };
		Object[] valores = { Inicial.getProyectoId() };
		// The query runs after the block is added and before mostrar, so the window opens with its
		// rows loaded.
		objetivos.consultar(campos, valores);
		mostrar();
	}

	/**
	 * Does nothing with the action events it receives.
	 */
	public void actionPerformed(ActionEvent evento)
	{
	}
}
