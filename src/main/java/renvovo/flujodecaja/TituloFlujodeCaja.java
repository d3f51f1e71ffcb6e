/*
 * Column headers for the expense block: Rubro, then one title per period, numbered from 1, then
 * Total.
 */
package renvovo.flujodecaja;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Títulos de las columnas: rubro, un periodo cada una y total.
 */
public class TituloFlujodeCaja extends JPanel
{
	public TituloFlujodeCaja(Integer vigencia)
	{
		setLayout(new FlowLayout(FlowLayout.LEFT, 5, 2));
		// Widths 180, 75 and 90 match the rubro, period and total fields of the rows, so the
		// headers line up.
		agregar("Rubro", 180);
		for (int i = 1; i <= vigencia.intValue(); i++)
		{
			agregar("Periodo " + i, 75);
		}
		agregar("Total", 90);
	}

	private void agregar(String texto, int ancho)
	{
		JLabel titulo = new JLabel(texto, JLabel.CENTER);
		titulo.setPreferredSize(new Dimension(ancho, 20));
		add(titulo);
	}
}
